/*
 * Represents one project proof, both as the payload of a proof-save request and as an entry read
 * from the project's proof list, with Gson mapping fields to the JSON keys above. It also keeps a
 * transient ProofImage for previews and builds URLs for the proof and its VDS picture using the
 * session token. displayImage chooses between the local image and the server URL depending on
 * whether the proof has an id yet.
 */
package com.zenvonor.mobile.entities;

import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.BaseProjectRequest;

public class Proof extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectProofSave";

    private static final transient String PROOF_ID = "ProofID";
    public static final transient String NAME = "Name";
    private static final transient String NOTES = "Notes";
    private static final transient String STATUS = "Status";
    private static final transient String RESEND_EMAIL = "ResendEmail";
    private static final transient String CLIENT_RESPONSE = "ClientResponse";
    private static final transient String NOTIFY_CLIENT = "NotifyClient";
    public static final transient String FILE_DATA = "FileData";
    public static final transient String LAST_TIMESTAMP = "LastUpdateTimestamp";
    public static final transient String VDS_URL = "VDSURL";

    /**
     * A value of 0 means the proof has no server id yet, and displayImage then shows the local
     * image instead of fetching one.
     */
    @SerializedName(PROOF_ID)
    public int proofID = 0;
    @SerializedName(NAME)
    private String name = "";
    @SerializedName(NOTES)
    public String notes = "";
    @SerializedName(STATUS)
    private ProofStatus status = ProofStatus.WAITING;
    @SerializedName(RESEND_EMAIL)
    public boolean resendEmail = false;
    @SerializedName(CLIENT_RESPONSE)
    public String clientResponse = "";
    @SerializedName(NOTIFY_CLIENT)
    public boolean notifyClient = true;
    @SerializedName("FileType")
    public String fileType;
    @SerializedName(FILE_DATA)
    public String fileData = "";
    @SerializedName(LAST_TIMESTAMP)
    public String timestamp = "";
    @SerializedName(VDS_URL)
    public String vdsURL = "";

    /**
     * Transient, so neither Gson nor Java serialization carries it. After Java deserialization it
     * is null, and getImage recreates it lazily.
     */
    private transient ProofImage image = new ProofImage();

    public Proof(Project project) {
        super(REQUEST_NAME, project);
    }

    /**
     * Gson builds the listed proofs through this, so that they save as requests.
     */
    private Proof() {
        this(null);
    }

    /**
     * Joins name and fileType with a dot; for example, "logo" and "pdf" give "logo.pdf".
     */
    public String getNameWithExtension() {
        return getName() + "." + fileType;
    }

    /**
     * T is 0 when the viewer owns the project and 1 otherwise. The token and project id are read
     * at call time.
     */
    public String getProofUrl(boolean isProjectOwner) {
        return String.format("https://www.catalog-service.example/app/m.dll/MApp_ProjectProof?ST=%s&P=%d&ProofID=%d&T=%d",
                User.getToken(), getProjectId(), proofID, isProjectOwner ? 0 : 1);
    }

    public String getVdsProofUrl() {
        return String.format("https://www.catalog-service.example/app/m.dll/MApp_VDSOutPic?ST=%s&SaveFileID=ProjProof_%d", User.getToken(), proofID);
    }

    /**
     * Gson reads and writes the status as the codes "0" to "3". Each constant also carries a color
     * resource and a label resource for display.
     */
    public enum ProofStatus {
        @SerializedName(value = "0")
        WAITING(R.color.color_on_surface, R.string.proof_waiting),
        @SerializedName(value = "1")
        VIEWED(R.color.counter_blue, R.string.proof_viewed),
        @SerializedName(value = "2")
        APPROVED(R.color.green, R.string.proof_approved),
        @SerializedName(value = "3")
        NOT_APPROVED(R.color.red, R.string.proof_not_approved);

        public final int color;
        public final int text;

        ProofStatus(int color, int text) {
            this.color = color;
            this.text = text;
        }
    }

    public void setStatus(ProofStatus status) {
        this.status = status;
    }

    public ProofStatus getStatus() {
        return status;
    }

    public ProofImage getImage() {
        if (image == null)
            image = new ProofImage();
        return image;
    }

    public void setImage(ProofImage image) {
        this.image = image;
    }

    /**
     * A proof with proofID 0, or one that already holds an image, shows that image directly. A
     * saved proof without one loads from getProofUrl, passing the timestamp and a not-previewed
     * drawable along.
     */
    public void displayImage(ImageView imageView, boolean isProjectOwner) {
        if (proofID == 0 || getImage().hasImage()) {
            Image.displayImage(getImage(), imageView);
        } else {
            getImage().displayImageUrl(imageView, getProofUrl(isProjectOwner), timestamp,
                    R.drawable.ic_file_not_previewed, null);
        }
    }

    /**
     * Inner, non-static class, so each instance is tied to its Proof. getImageUrl returns url,
     * which starts out empty.
     */
    public class ProofImage extends ImageOrFile {
        String url = "";

        @Override
        public String getImageUrl() {
            return url;
        }

    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Compares with String.equals against the current name and notifies bound views only on a
     * change.
     */
    public void setName(String name) {
        if (!this.name.equals(name)) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }
    }
}
