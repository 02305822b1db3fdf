// Part of the DL SDK replacement: what to share. Content types: 1 text, 2 image, 3 web page,
// 4 mini program.
package com.nortator.games.sdk.share.core.bean;

public class ShareInfo {
  private int shareContentType;
  private String title;
  private String text;
  private String url;
  private String imagePath;
  private String imageUrl;
  private String userName;
  private String path;
  private int miniProgramType;
  private boolean withShareTicket;

  public int getShareContentType() {
    return shareContentType;
  }

  public void setShareContentType(int shareContentType) {
    this.shareContentType = shareContentType;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getImagePath() {
    return imagePath;
  }

  public void setImagePath(String imagePath) {
    this.imagePath = imagePath;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setMiniProgramType(int miniProgramType) {
    this.miniProgramType = miniProgramType;
  }

  public void setWithShareTicket(boolean withShareTicket) {
    this.withShareTicket = withShareTicket;
  }
}
