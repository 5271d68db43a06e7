package com.zenvonor.mobile.entities;

public class ProductImage extends Image {

  private String mUrlPrefix;
  private int mIndex;
  /**
   * These values are sent as the R size parameter of the image URL.
   */
  private final static int THUMBNAIL_IMAGE = 300;
  private final static int LARGE_IMAGE = 1800;

  /**
   * Constructor to create the url prefix used in getImageUrl and getLargeImageUrl.
   * 
   * @param pIndex - image index.
   * @param pSessionId - session id.
   * @param pProductId - product id.
   */
  public ProductImage(int pIndex, int pSessionId, int pProductId) {
    mIndex = pIndex;
    // The prefix carries the session (S) and product (P) ids. Each request then appends the image
    // index and the size.
    StringBuilder urlPrefixBuilder = new StringBuilder("https://www.catalog-host.example/app/m.dll/MApp_ProdPic?S=");
    urlPrefixBuilder.append(pSessionId);
    urlPrefixBuilder.append("&P=").append(pProductId);
    mUrlPrefix = urlPrefixBuilder.toString();
  }

  /**
   * Get an image url with the size set to the thumbnail size
   * 
   * @return image url
   */
  @Override
  public String getImageUrl() {
    return getImageUrl(THUMBNAIL_IMAGE);
  }

  /**
   * Get an image url for large images
   * 
   * @return image url
   */

  public String getLargeImageUrl() {
    return getImageUrl(LARGE_IMAGE);
  }

  /**
   * With session 12, product 34 and index 2, the thumbnail URL ends in "?S=12&P=34&I=2&R=300".
   */
  private String getImageUrl(int pSize) {
    StringBuilder imageUrlBuilder = new StringBuilder(mUrlPrefix);
    imageUrlBuilder.append("&I=").append(mIndex);
    imageUrlBuilder.append("&R=").append(pSize);
    return imageUrlBuilder.toString();
  }

  public int getIndex() {
    return mIndex;
  }

}
