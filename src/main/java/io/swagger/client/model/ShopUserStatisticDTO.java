/*
 * Holds shop user statistics as a Gson-mapped bean, together with the resultCode, message,
 * messageCode, forwardURL and allError fields. Gson fills each of the thirteen private fields from
 * the JSON key named in its @SerializedName, and callers read them through the getters. Every
 * field starts null and stays null when its key is absent. No field is computed from another, and
 * toString renders them all for logging.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class ShopUserStatisticDTO implements Serializable {
  
  @SerializedName("allError")
  private List<ObjectError> allError = null;
  /**
   * Counts are Integer rather than int so that a missing key stays null instead of reading as 0;
   * unboxing directly, as in int n = getFemaleUserCount(), throws NullPointerException in that
   * case.
   */
  @SerializedName("femaleUserCount")
  private Integer femaleUserCount = null;
  /**
   * Percentages are stored exactly as the JSON gives them; nothing here derives them from the
   * counts or checks their range, so no sum or bound can be assumed.
   */
  @SerializedName("femaleUserPercent")
  private Double femaleUserPercent = null;
  @SerializedName("forwardURL")
  private String forwardURL = null;
  @SerializedName("maleUserCount")
  private Integer maleUserCount = null;
  @SerializedName("maleUserPercent")
  private Double maleUserPercent = null;
  @SerializedName("message")
  private String message = null;
  @SerializedName("messageCode")
  private String messageCode = null;
  @SerializedName("potentialUserCount")
  private Integer potentialUserCount = null;
  /**
   * resultCode is boxed like the counts, so a check such as getResultCode() == 0 unboxes and
   * throws NullPointerException when the key was absent.
   */
  @SerializedName("resultCode")
  private Integer resultCode = null;
  @SerializedName("shopUserCount")
  private Integer shopUserCount = null;
  @SerializedName("unknownUserCount")
  private Integer unknownUserCount = null;
  @SerializedName("unknownUserPercent")
  private Double unknownUserPercent = null;
 /**
   * Get allError
   * @return allError
  **/
  @ApiModelProperty(value = "")
  public List<ObjectError> getAllError() {
    // Returns the list instance held in the field, not a copy, so adding to or clearing the
    // returned list changes this object.
    return allError;
  }

  /**
   * Stores the caller's reference as is; later edits to that list show through this object, and
   * passing null clears the field.
   */
  public void setAllError(List<ObjectError> allError) {
    this.allError = allError;
  }

 /**
   * Get femaleUserCount
   * @return femaleUserCount
  **/
  @ApiModelProperty(value = "")
  public Integer getFemaleUserCount() {
    return femaleUserCount;
  }

  public void setFemaleUserCount(Integer femaleUserCount) {
    this.femaleUserCount = femaleUserCount;
  }

 /**
   * Get femaleUserPercent
   * @return femaleUserPercent
  **/
  @ApiModelProperty(value = "")
  public Double getFemaleUserPercent() {
    return femaleUserPercent;
  }

  public void setFemaleUserPercent(Double femaleUserPercent) {
    this.femaleUserPercent = femaleUserPercent;
  }

 /**
   * Get forwardURL
   * @return forwardURL
  **/
  @ApiModelProperty(value = "")
  public String getForwardURL() {
    return forwardURL;
  }

  public void setForwardURL(String forwardURL) {
    this.forwardURL = forwardURL;
  }

 /**
   * Get maleUserCount
   * @return maleUserCount
  **/
  @ApiModelProperty(value = "")
  public Integer getMaleUserCount() {
    return maleUserCount;
  }

  public void setMaleUserCount(Integer maleUserCount) {
    this.maleUserCount = maleUserCount;
  }

 /**
   * Get maleUserPercent
   * @return maleUserPercent
  **/
  @ApiModelProperty(value = "")
  public Double getMaleUserPercent() {
    return maleUserPercent;
  }

  public void setMaleUserPercent(Double maleUserPercent) {
    this.maleUserPercent = maleUserPercent;
  }

 /**
   * Get message
   * @return message
  **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

 /**
   * Get messageCode
   * @return messageCode
  **/
  @ApiModelProperty(value = "")
  public String getMessageCode() {
    return messageCode;
  }

  public void setMessageCode(String messageCode) {
    this.messageCode = messageCode;
  }

 /**
   * Get potentialUserCount
   * @return potentialUserCount
  **/
  @ApiModelProperty(value = "")
  public Integer getPotentialUserCount() {
    return potentialUserCount;
  }

  public void setPotentialUserCount(Integer potentialUserCount) {
    this.potentialUserCount = potentialUserCount;
  }

 /**
   * Get resultCode
   * @return resultCode
  **/
  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }

  public void setResultCode(Integer resultCode) {
    this.resultCode = resultCode;
  }

 /**
   * Get shopUserCount
   * @return shopUserCount
  **/
  @ApiModelProperty(value = "")
  public Integer getShopUserCount() {
    return shopUserCount;
  }

  public void setShopUserCount(Integer shopUserCount) {
    this.shopUserCount = shopUserCount;
  }

 /**
   * Get unknownUserCount
   * @return unknownUserCount
  **/
  @ApiModelProperty(value = "")
  public Integer getUnknownUserCount() {
    return unknownUserCount;
  }

  public void setUnknownUserCount(Integer unknownUserCount) {
    this.unknownUserCount = unknownUserCount;
  }

 /**
   * Get unknownUserPercent
   * @return unknownUserPercent
  **/
  @ApiModelProperty(value = "")
  public Double getUnknownUserPercent() {
    return unknownUserPercent;
  }

  public void setUnknownUserPercent(Double unknownUserPercent) {
    this.unknownUserPercent = unknownUserPercent;
  }


  /**
   * Builds a multi-line text with a class header and one indented "name: value" line per field, in
   * declaration order.
   */
  @Override
  public String toString()  {
    // equals and hashCode are not overridden, so two instances holding the same values still
    // compare unequal.
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopUserStatisticDTO {\n");
    
    // The list prints through its own toString, so each ObjectError appears in whatever form its
    // class renders it, and a null list prints as null.
    sb.append("  allError: ").append(allError).append("\n");
    sb.append("  femaleUserCount: ").append(femaleUserCount).append("\n");
    sb.append("  femaleUserPercent: ").append(femaleUserPercent).append("\n");
    sb.append("  forwardURL: ").append(forwardURL).append("\n");
    sb.append("  maleUserCount: ").append(maleUserCount).append("\n");
    sb.append("  maleUserPercent: ").append(maleUserPercent).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  messageCode: ").append(messageCode).append("\n");
    sb.append("  potentialUserCount: ").append(potentialUserCount).append("\n");
    sb.append("  resultCode: ").append(resultCode).append("\n");
    sb.append("  shopUserCount: ").append(shopUserCount).append("\n");
    sb.append("  unknownUserCount: ").append(unknownUserCount).append("\n");
    sb.append("  unknownUserPercent: ").append(unknownUserPercent).append("\n");
    // The trailing newline after the closing brace makes several concatenated dumps each start on
    // a fresh line.
    sb.append("}\n");
    return sb.toString();
  }
}
