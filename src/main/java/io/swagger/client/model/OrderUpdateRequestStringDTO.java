/*
 * Holds the values of an order update as a plain bean that Gson converts to and from JSON, with
 * each private field bound by @SerializedName to a JSON key of the same spelling. Every field
 * starts as null and is read and written only through its own getter and setter, and no method
 * checks one field against another. The Swagger annotations only describe the model and its
 * properties for API documentation. toString renders all eleven fields as indented text.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class OrderUpdateRequestStringDTO implements Serializable {
  /**
   * The five item-list fields each hold a whole list as one String rather than a Java collection,
   * so any structure inside that text passes through unparsed and is built and read by the caller.
   */
  @SerializedName("activityItemList")
  private String activityItemList = null;

  @SerializedName("beautyItemList")
  private String beautyItemList = null;

  /**
   * The booking date and hour are also plain Strings, and no format is checked when they are set
   * or serialized.
   */
  @SerializedName("bookDateString")
  private String bookDateString = null;

  @SerializedName("bookHour")
  private String bookHour = null;

  /**
   * Boxed Long rather than long, so an unset value stays null and Gson leaves it out of the JSON
   * it writes under default settings; code that unboxes it to long while it is null throws
   * NullPointerException.
   */
  @SerializedName("lastModifiedDate")
  private Long lastModifiedDate = null;

  @SerializedName("maintenanceItemList")
  private String maintenanceItemList = null;

  @SerializedName("orderNo")
  private String orderNo = null;

  @SerializedName("otherItemList")
  private String otherItemList = null;

  @SerializedName("repairItemList")
  private String repairItemList = null;

  /**
   * The same boxed-null rule as lastModifiedDate applies to shopUid.
   */
  @SerializedName("shopUid")
  private Long shopUid = null;

  @SerializedName("tireItemList")
  private String tireItemList = null;

  @ApiModelProperty(value = "")
  public String getActivityItemList() {
    return activityItemList;
  }

  public void setActivityItemList(String activityItemList) {
    this.activityItemList = activityItemList;
  }

  @ApiModelProperty(value = "")
  public String getBeautyItemList() {
    return beautyItemList;
  }

  public void setBeautyItemList(String beautyItemList) {
    this.beautyItemList = beautyItemList;
  }

  @ApiModelProperty(value = "")
  public String getBookDateString() {
    return bookDateString;
  }

  public void setBookDateString(String bookDateString) {
    this.bookDateString = bookDateString;
  }

  @ApiModelProperty(value = "")
  public String getBookHour() {
    return bookHour;
  }

  public void setBookHour(String bookHour) {
    this.bookHour = bookHour;
  }

  @ApiModelProperty(value = "")
  public Long getLastModifiedDate() {
    return lastModifiedDate;
  }

  public void setLastModifiedDate(Long lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  @ApiModelProperty(value = "")
  public String getMaintenanceItemList() {
    return maintenanceItemList;
  }

  public void setMaintenanceItemList(String maintenanceItemList) {
    this.maintenanceItemList = maintenanceItemList;
  }

  @ApiModelProperty(value = "")
  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  @ApiModelProperty(value = "")
  public String getOtherItemList() {
    return otherItemList;
  }

  public void setOtherItemList(String otherItemList) {
    this.otherItemList = otherItemList;
  }

  @ApiModelProperty(value = "")
  public String getRepairItemList() {
    return repairItemList;
  }

  public void setRepairItemList(String repairItemList) {
    this.repairItemList = repairItemList;
  }

  @ApiModelProperty(value = "")
  public Long getShopUid() {
    return shopUid;
  }

  public void setShopUid(Long shopUid) {
    this.shopUid = shopUid;
  }

  @ApiModelProperty(value = "")
  public String getTireItemList() {
    return tireItemList;
  }

  public void setTireItemList(String tireItemList) {
    this.tireItemList = tireItemList;
  }


  /**
   * Builds one line per field in declaration order, each indented two spaces, between a class
   * header line and a closing brace. A null field is written as the text null, because
   * StringBuilder.append of a null reference appends that word.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderUpdateRequestStringDTO {\n");
    
    sb.append("  activityItemList: ").append(activityItemList).append("\n");
    sb.append("  beautyItemList: ").append(beautyItemList).append("\n");
    sb.append("  bookDateString: ").append(bookDateString).append("\n");
    sb.append("  bookHour: ").append(bookHour).append("\n");
    sb.append("  lastModifiedDate: ").append(lastModifiedDate).append("\n");
    sb.append("  maintenanceItemList: ").append(maintenanceItemList).append("\n");
    sb.append("  orderNo: ").append(orderNo).append("\n");
    sb.append("  otherItemList: ").append(otherItemList).append("\n");
    sb.append("  repairItemList: ").append(repairItemList).append("\n");
    sb.append("  shopUid: ").append(shopUid).append("\n");
    sb.append("  tireItemList: ").append(tireItemList).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
