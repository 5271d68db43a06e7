/*
 * Carries one project artwork as a save request, built on BaseProjectRequest under the name
 * ProjectArtSave. Its fields are bound by Gson: name, notes, file type, base64 file data,
 * timestamp and VDS URL. It also builds server image URLs from the user token, the project id and
 * artworkID. displayImage loads the server copy for a saved artwork that has no local image, and
 * otherwise shows the local image.
 */
package com.zenvonor.mobile.entities;

import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.BaseProjectRequest;

public class Artwork extends BaseProjectRequest
{
    public static final transient String REQUEST_NAME = "ProjectArtSave";
    public static final transient String FILE_DATA = "FileData";
    public static final transient String LAST_TIMESTAMP = "LastUpdateTimestamp";
    public static final transient String VDS_URL = "VDSURL";
    private static final transient String NAME = "Name";
    private static final transient String ARTWORK_ID = "ArtworkID";
    private static final transient String NOTES = "Notes";
    /**
     * Transient, so the local image never goes into the request JSON; getImage recreates it when
     * it is null.
     */
    private transient ImageOrFile image = new ArtworkImage();
    @SerializedName("FileType")
    public String fileType;
    @SerializedName(ARTWORK_ID)
    public int artworkID = 0;
    @SerializedName(NAME)
    public String name = "";
    @SerializedName(NOTES)
    public String note = "";
    @SerializedName(FILE_DATA)
    public String fileData = "";
    @SerializedName(LAST_TIMESTAMP)
    public String timestamp = "";
    @SerializedName(VDS_URL)
    public String vdsURL = "";

    public Artwork(Project project)
    {
        super(REQUEST_NAME, project);
        setImage(new ArtworkImage());
    }

    /**
     * Gson builds the listed artwork through this, so that it saves as a request.
     */
    private Artwork()
    {
        this(null);
    }

    /**
     * isFull picks the T parameter: true gives T=0, false gives T=1. The token and the ids are
     * inserted as they stand, so a project id of 12 and artworkID 5 yield P=12&A=5.
     */
    public String getArtworkUrl(boolean isFull)
    {
        return String.format("https://www.promo-portal.example/app/m.dll/MApp_ProjectArt?ST=%s&P=%d&A=%d&T=%d", User.getToken(), getProjectId(), artworkID, isFull ? 0 : 1);
    }

    public String getVdsArtworkUrl()
    {
        return String.format("https://www.promo-portal.example/app/m.dll/MApp_VDSOutPic?ST=%s&SaveFileID=ProjArt_%d", User.getToken(), artworkID);
    }

    public String getNameWithExtension()
    {
        // Joins with a dot, so name "logo" and fileType "png" give "logo.png".
        return this.name + "." + this.fileType;
    }

    /**
     * Lazily creates an empty ArtworkImage when the field is null, for example after
     * setImage(null), so callers never receive null here.
     */
    public ImageOrFile getImage()
    {
        if (image == null)
        {
            image = new ArtworkImage();
        }
        return image;
    }

    public void setImage(final ImageOrFile image)
    {
        this.image = image;
    }

    /**
     * For artworkID 7 with no local image, this loads the server URL and passes timestamp along,
     * with ic_file_not_previewed as the fallback drawable. A new artwork (id 0), or any artwork
     * holding a local image, is shown through Image.displayImage.
     */
    public void displayImage(final ImageView imageView, boolean isFull)
    {
        if (artworkID != 0 && !getImage().hasImage())
        {
            getImage().displayImageUrl(imageView, getArtworkUrl(isFull), timestamp, R.drawable.ic_file_not_previewed, null);
        } else
        {
            Image.displayImage(getImage(), imageView);
        }
    }

    private class ArtworkImage extends ImageOrFile
    {
        String url = "";

        @Override
        public String getImageUrl()
        {
            // Returns its own url field, which starts empty.
            return url;
        }
    }
}
