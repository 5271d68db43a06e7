/*
 * Notifies a caller that a search has finished or failed.
 */
package com.zenvonor.mobile.webservices.retrofit.callbacks;

public interface SearchListener {
  void onSearchExecuted();

  void onSearchError();
}
