/*
 * Holds one record of user and vehicle fields as a Gson-mapped bean. These are name, nickname and
 * phone number, plateNumber and vehicleGuid, defaultShopUid, the hasFault and hasObd flags, and
 * counts with a latest order time. Each of the thirteen fields is filled from the JSON key in its
 * @SerializedName and starts null. Nothing here relates one field to another or checks its value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class UserRelationVo implements Serializable {
  
  /**
   * The counts are boxed Integers, so an absent key leaves null rather than 0, and arithmetic on
   * them must null-check first.
   */
  @SerializedName("currentCount")
  private Integer currentCount = null;
  @SerializedName("currentOtherCount")
  private Integer currentOtherCount = null;
  /**
   * Long rather than Integer, so values above 2147483647 still fit; like the other fields it is
   * null when the key is absent.
   */
  @SerializedName("defaultShopUid")
  private Long defaultShopUid = null;
  /**
   * hasFault is a String while hasObd is an Integer, so they can't be tested alike: compare
   * hasFault with equals, and null-check hasObd before unboxing it.
   */
  @SerializedName("hasFault")
  private String hasFault = null;
  @SerializedName("hasObd")
  private Integer hasObd = null;
  /**
   * Name and phone fields are stored and returned exactly as given, with no trimming, format check
   * or masking.
   */
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("mobilePhoneNo")
  private String mobilePhoneNo = null;
  @SerializedName("nickName")
  private String nickName = null;
  @SerializedName("orderCountLatest")
  private Integer orderCountLatest = null;
  /**
   * orderLatestTime is kept as a String, not parsed, so sorting or comparing it works on text, not
   * on time.
   */
  @SerializedName("orderLatestTime")
  private String orderLatestTime = null;
  @SerializedName("plateNumber")
  private String plateNumber = null;
  @SerializedName("toShopCount")
  private Integer toShopCount = null;
  /**
   * vehicleGuid is a plain String taken from the JSON; nothing checks its format or that it is
   * present.
   */
  @SerializedName("vehicleGuid")
  private String vehicleGuid = null;
 /**
   * Get currentCount
   * @return currentCount
  **/
  @ApiModelProperty(value = "")
  public Integer getCurrentCount() {
    return currentCount;
  }

  public void setCurrentCount(Integer currentCount) {
    this.currentCount = currentCount;
  }

 /**
   * Get currentOtherCount
   * @return currentOtherCount
  **/
  @ApiModelProperty(value = "")
  public Integer getCurrentOtherCount() {
    return currentOtherCount;
  }

  public void setCurrentOtherCount(Integer currentOtherCount) {
    this.currentOtherCount = currentOtherCount;
  }

 /**
   * Get defaultShopUid
   * @return defaultShopUid
  **/
  @ApiModelProperty(value = "")
  public Long getDefaultShopUid() {
    return defaultShopUid;
  }

  public void setDefaultShopUid(Long defaultShopUid) {
    this.defaultShopUid = defaultShopUid;
  }

 /**
   * Get hasFault
   * @return hasFault
  **/
  @ApiModelProperty(value = "")
  public String getHasFault() {
    return hasFault;
  }

  public void setHasFault(String hasFault) {
    this.hasFault = hasFault;
  }

 /**
   * Get hasObd
   * @return hasObd
  **/
  @ApiModelProperty(value = "")
  public Integer getHasObd() {
    return hasObd;
  }

  public void setHasObd(Integer hasObd) {
    this.hasObd = hasObd;
  }

 /**
   * Get lastName
   * @return lastName
  **/
  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

 /**
   * Get mobilePhoneNo
   * @return mobilePhoneNo
  **/
  @ApiModelProperty(value = "")
  public String getMobilePhoneNo() {
    return mobilePhoneNo;
  }

  public void setMobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
  }

 /**
   * Get nickName
   * @return nickName
  **/
  @ApiModelProperty(value = "")
  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

 /**
   * Get orderCountLatest
   * @return orderCountLatest
  **/
  @ApiModelProperty(value = "")
  public Integer getOrderCountLatest() {
    return orderCountLatest;
  }

  public void setOrderCountLatest(Integer orderCountLatest) {
    this.orderCountLatest = orderCountLatest;
  }

 /**
   * Get orderLatestTime
   * @return orderLatestTime
  **/
  @ApiModelProperty(value = "")
  public String getOrderLatestTime() {
    return orderLatestTime;
  }

  public void setOrderLatestTime(String orderLatestTime) {
    this.orderLatestTime = orderLatestTime;
  }

 /**
   * Get plateNumber
   * @return plateNumber
  **/
  @ApiModelProperty(value = "")
  public String getPlateNumber() {
    return plateNumber;
  }

  public void setPlateNumber(String plateNumber) {
    this.plateNumber = plateNumber;
  }

 /**
   * Get toShopCount
   * @return toShopCount
  **/
  @ApiModelProperty(value = "")
  public Integer getToShopCount() {
    return toShopCount;
  }

  public void setToShopCount(Integer toShopCount) {
    this.toShopCount = toShopCount;
  }

 /**
   * Get vehicleGuid
   * @return vehicleGuid
  **/
  @ApiModelProperty(value = "")
  public String getVehicleGuid() {
    return vehicleGuid;
  }

  public void setVehicleGuid(String vehicleGuid) {
    this.vehicleGuid = vehicleGuid;
  }


  /**
   * Builds a header line and one indented "name: value" line per field in declaration order, with
   * null shown as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserRelationVo {\n");
    
    sb.append("  currentCount: ").append(currentCount).append("\n");
    sb.append("  currentOtherCount: ").append(currentOtherCount).append("\n");
    sb.append("  defaultShopUid: ").append(defaultShopUid).append("\n");
    sb.append("  hasFault: ").append(hasFault).append("\n");
    sb.append("  hasObd: ").append(hasObd).append("\n");
    sb.append("  lastName: ").append(lastName).append("\n");
    // The phone number and names are written out in full, so any log of this string contains them.
    sb.append("  mobilePhoneNo: ").append(mobilePhoneNo).append("\n");
    sb.append("  nickName: ").append(nickName).append("\n");
    sb.append("  orderCountLatest: ").append(orderCountLatest).append("\n");
    sb.append("  orderLatestTime: ").append(orderLatestTime).append("\n");
    sb.append("  plateNumber: ").append(plateNumber).append("\n");
    sb.append("  toShopCount: ").append(toShopCount).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
