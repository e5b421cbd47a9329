/*
 * Holds one fault-history reply as a plain bean that Gson fills from JSON, with each private field
 * bound to the JSON key named in its @SerializedName, so a field can be renamed in Java without
 * changing the wire format only while that annotation stays. It combines per-category code counts,
 * a list of VehicleFaultVo entries, a list of ObjectError values, and message and result fields.
 * Nothing is computed: every getter returns what the matching setter or Gson last stored, and
 * toString prints all twelve fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class VehicleFaultHistoryDTO implements Serializable {
  
  /**
   * Counts are boxed Integer and start null, so a reply that omits a key leaves null rather than
   * 0; code that unboxes one into an int throws NullPointerException when the key was absent.
   */
  @SerializedName("allCodeCount")
  private Integer allCodeCount = null;
  /**
   * ObjectError elements are kept as received, and setAllError stores the caller's list reference
   * rather than a copy.
   */
  @SerializedName("allError")
  private List<ObjectError> allError = null;
  @SerializedName("bodyCodeCount")
  private Integer bodyCodeCount = null;
  @SerializedName("chassisCodeCount")
  private Integer chassisCodeCount = null;
  @SerializedName("commuCodeCount")
  private Integer commuCodeCount = null;
  @SerializedName("forwardURL")
  private String forwardURL = null;
  /**
   * Null when the key is missing, which callers must tell apart from an empty list before
   * iterating over it.
   */
  @SerializedName("list")
  private List<VehicleFaultVo> list = null;
  @SerializedName("message")
  private String message = null;
  @SerializedName("messageCode")
  private String messageCode = null;
  @SerializedName("powerCodeCount")
  private Integer powerCodeCount = null;
  /**
   * Kept as Integer, so comparing two of these with == compares references once values leave the
   * small range Java caches; use equals, or unbox after a null check.
   */
  @SerializedName("resultCode")
  private Integer resultCode = null;
  @SerializedName("unknownCodeCount")
  private Integer unknownCodeCount = null;

 /**
   * Get allCodeCount
   * @return allCodeCount
  **/
  @ApiModelProperty(value = "")
  public Integer getAllCodeCount() {
    return allCodeCount;
  }

  public void setAllCodeCount(Integer allCodeCount) {
    this.allCodeCount = allCodeCount;
  }

 /**
   * Get allError
   * @return allError
  **/
  @ApiModelProperty(value = "")
  public List<ObjectError> getAllError() {
    return allError;
  }

  public void setAllError(List<ObjectError> allError) {
    this.allError = allError;
  }

 /**
   * Get bodyCodeCount
   * @return bodyCodeCount
  **/
  @ApiModelProperty(value = "")
  public Integer getBodyCodeCount() {
    return bodyCodeCount;
  }

  public void setBodyCodeCount(Integer bodyCodeCount) {
    this.bodyCodeCount = bodyCodeCount;
  }

 /**
   * Get chassisCodeCount
   * @return chassisCodeCount
  **/
  @ApiModelProperty(value = "")
  public Integer getChassisCodeCount() {
    return chassisCodeCount;
  }

  public void setChassisCodeCount(Integer chassisCodeCount) {
    this.chassisCodeCount = chassisCodeCount;
  }

 /**
   * Get commuCodeCount
   * @return commuCodeCount
  **/
  @ApiModelProperty(value = "")
  public Integer getCommuCodeCount() {
    return commuCodeCount;
  }

  public void setCommuCodeCount(Integer commuCodeCount) {
    this.commuCodeCount = commuCodeCount;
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
   * Get list
   * @return list
  **/
  @ApiModelProperty(value = "")
  public List<VehicleFaultVo> getList() {
    // Returns the stored reference itself, so adding to or removing from the returned list changes
    // this object and anything else sharing that list.
    return list;
  }

  /**
   * Stores the caller's list without copying, so later changes the caller makes to it show up here
   * and in toString.
   */
  public void setList(List<VehicleFaultVo> list) {
    this.list = list;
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
   * Get powerCodeCount
   * @return powerCodeCount
  **/
  @ApiModelProperty(value = "")
  public Integer getPowerCodeCount() {
    return powerCodeCount;
  }

  public void setPowerCodeCount(Integer powerCodeCount) {
    this.powerCodeCount = powerCodeCount;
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
   * Get unknownCodeCount
   * @return unknownCodeCount
  **/
  @ApiModelProperty(value = "")
  public Integer getUnknownCodeCount() {
    return unknownCodeCount;
  }

  public void setUnknownCodeCount(Integer unknownCodeCount) {
    this.unknownCodeCount = unknownCodeCount;
  }


  @Override
  public String toString()  {
    // Lines follow field declaration order with a two-space indent, and null fields print as the
    // word null; for common List implementations the list field prints each VehicleFaultVo through
    // its own toString, embedding their multi-line blocks.
    StringBuilder sb = new StringBuilder();
    sb.append("class VehicleFaultHistoryDTO {\n");
    
    sb.append("  allCodeCount: ").append(allCodeCount).append("\n");
    sb.append("  allError: ").append(allError).append("\n");
    sb.append("  bodyCodeCount: ").append(bodyCodeCount).append("\n");
    sb.append("  chassisCodeCount: ").append(chassisCodeCount).append("\n");
    sb.append("  commuCodeCount: ").append(commuCodeCount).append("\n");
    sb.append("  forwardURL: ").append(forwardURL).append("\n");
    sb.append("  list: ").append(list).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  messageCode: ").append(messageCode).append("\n");
    sb.append("  powerCodeCount: ").append(powerCodeCount).append("\n");
    sb.append("  resultCode: ").append(resultCode).append("\n");
    sb.append("  unknownCodeCount: ").append(unknownCodeCount).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
