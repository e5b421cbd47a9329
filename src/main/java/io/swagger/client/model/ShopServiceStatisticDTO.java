/*
 * Carries a result block (resultCode, message, messageCode, forwardURL and a list of ObjectError)
 * together with an averageScore and four Double percentages, all filled by Gson from the annotated
 * JSON keys. The class neither computes nor checks any of them. The percentages need not sum to
 * anything, and resultCode is not tied to whether allError is empty. Each accessor reads or writes
 * only its own field, and toString dumps them all.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * ShopServiceStatisticDTO
 */
@ApiModel(description = "")

public class ShopServiceStatisticDTO implements Serializable {
  /**
   * allError starts as null. Gson leaves it null when the key is absent and sets an empty list for
   * an empty JSON array, so callers must handle both cases.
   */
  @SerializedName("allError")
  private List<ObjectError> allError = null;

  /**
   * averageScore and the four percentages are boxed Doubles with no range check; any double, or
   * null, is stored as given.
   */
  @SerializedName("averageScore")
  private Double averageScore = null;

  @SerializedName("bServicePercent")
  private Double bServicePercent = null;

  @SerializedName("forwardURL")
  private String forwardURL = null;

  @SerializedName("mServicePercent")
  private Double mServicePercent = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("messageCode")
  private String messageCode = null;

  @SerializedName("rServicePercent")
  private Double rServicePercent = null;

  @SerializedName("resultCode")
  private Integer resultCode = null;

  @SerializedName("tServicePercent")
  private Double tServicePercent = null;

  
  @ApiModelProperty(value = "")
  public List<ObjectError> getAllError() {
    return allError;
  }
  public void setAllError(List<ObjectError> allError) {
    this.allError = allError;
  }

  
  @ApiModelProperty(value = "")
  public Double getAverageScore() {
    return averageScore;
  }
  public void setAverageScore(Double averageScore) {
    this.averageScore = averageScore;
  }

  
  /**
   * The JSON key keeps the lowercase "bServicePercent" from the annotation, but the accessors are
   * named getBServicePercent and setBServicePercent. Java bean introspection leaves a name with
   * two leading capitals as it is, so bean-based tools see a property called "BServicePercent",
   * unlike the JSON key. mServicePercent, rServicePercent and tServicePercent follow the same
   * pattern.
   */
  @ApiModelProperty(value = "")
  public Double getBServicePercent() {
    return bServicePercent;
  }
  public void setBServicePercent(Double bServicePercent) {
    this.bServicePercent = bServicePercent;
  }

  
  @ApiModelProperty(value = "")
  public String getForwardURL() {
    return forwardURL;
  }
  public void setForwardURL(String forwardURL) {
    this.forwardURL = forwardURL;
  }

  
  @ApiModelProperty(value = "")
  public Double getMServicePercent() {
    return mServicePercent;
  }
  public void setMServicePercent(Double mServicePercent) {
    this.mServicePercent = mServicePercent;
  }

  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  
  @ApiModelProperty(value = "")
  public String getMessageCode() {
    return messageCode;
  }
  public void setMessageCode(String messageCode) {
    this.messageCode = messageCode;
  }

  
  @ApiModelProperty(value = "")
  public Double getRServicePercent() {
    return rServicePercent;
  }
  public void setRServicePercent(Double rServicePercent) {
    this.rServicePercent = rServicePercent;
  }

  
  /**
   * resultCode is a boxed Integer; comparing it with == against an int unboxes it and throws
   * NullPointerException when it is unset.
   */
  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }
  public void setResultCode(Integer resultCode) {
    this.resultCode = resultCode;
  }

  
  @ApiModelProperty(value = "")
  public Double getTServicePercent() {
    return tServicePercent;
  }
  public void setTServicePercent(Double tServicePercent) {
    this.tServicePercent = tServicePercent;
  }


  /**
   * Writes one "  name: value" line per field in declaration order, with null as "null". allError
   * is rendered through the list's own toString and each ObjectError's toString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopServiceStatisticDTO {\n");
    
    sb.append("  allError: ").append(allError).append("\n");
    sb.append("  averageScore: ").append(averageScore).append("\n");
    sb.append("  bServicePercent: ").append(bServicePercent).append("\n");
    sb.append("  forwardURL: ").append(forwardURL).append("\n");
    sb.append("  mServicePercent: ").append(mServicePercent).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  messageCode: ").append(messageCode).append("\n");
    sb.append("  rServicePercent: ").append(rServicePercent).append("\n");
    sb.append("  resultCode: ").append(resultCode).append("\n");
    sb.append("  tServicePercent: ").append(tServicePercent).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
