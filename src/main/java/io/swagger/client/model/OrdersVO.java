/*
 * Holds one order record as a flat set of nullable fields that Gson maps to and from a JSON
 * object, using each @SerializedName string as the JSON key. Data comes in through Gson or the
 * setters and goes out through the getters, Gson or toString. Apart from toString, each method
 * reads or writes only its own field, so the class keeps no rule between fields. Several moments
 * are stored three ways, as a Date, a Long and a String, and several item lists sit side by side,
 * each set and read on its own. Instances share no state, and no call order is required.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * OrdersVO
 */
@ApiModel(description = "")

public class OrdersVO implements Serializable {
  /**
   * The JSON key is the annotation string, not the field name, so renaming a field leaves the wire
   * format alone but editing the string changes it. Every list field starts as null rather than
   * empty, so a payload without the key leaves it null and callers must check before iterating.
   */
  @SerializedName("activityItemList")
  private List<ActivityService> activityItemList = null;

  @SerializedName("beautyItemList")
  private List<BeautyService> beautyItemList = null;

  /**
   * bookNum is a boxed Integer that stays null when absent or never set; unboxing it, as in int n
   * = getBookNum(), then throws NullPointerException.
   */
  @SerializedName("bookNum")
  private Integer bookNum = null;

  /**
   * The booking start is held in three independent fields: a Date, a Long and a preformatted
   * String (bookTimeString). No setter touches the other two, so after setBookStartTime alone the
   * Long and the String keep their old values. A caller that changes one must set all three for
   * them to agree, and the comment, insert and reply time triples below behave the same way.
   */
  @SerializedName("bookStartTime")
  private Date bookStartTime = null;

  @SerializedName("bookStartTimeLong")
  private Long bookStartTimeLong = null;

  @SerializedName("bookTimeString")
  private String bookTimeString = null;

  @SerializedName("cancelReason")
  private String cancelReason = null;

  @SerializedName("comment")
  private String comment = null;

  @SerializedName("commentTime")
  private Date commentTime = null;

  @SerializedName("commentTimeLong")
  private Long commentTimeLong = null;

  @SerializedName("commentTimeString")
  private String commentTimeString = null;

  @SerializedName("enviroment")
  private Integer enviroment = null;

  /**
   * faultCodeList and haveFaultCodeFlag are stored separately and the flag is never derived from
   * the list, so a non-empty list can sit beside a false or null flag.
   */
  @SerializedName("faultCodeList")
  private List<String> faultCodeList = null;

  /**
   * This Boolean has three states: null (key absent or never set), true and false. Code that needs
   * a yes/no answer must decide what null means.
   */
  @SerializedName("haveFaultCodeFlag")
  private Boolean haveFaultCodeFlag = null;

  @SerializedName("insertTime")
  private Date insertTime = null;

  @SerializedName("insertTimeLong")
  private Long insertTimeLong = null;

  @SerializedName("insertTimeString")
  private String insertTimeString = null;

  /**
   * lastMileage and mileage are separate Longs with no ordering or sign check; either may be null,
   * and any pair of values is stored as given.
   */
  @SerializedName("lastMileage")
  private Long lastMileage = null;

  /**
   * Despite the name, this is a Long rather than a Date, so its getter returns a raw number. The
   * class does no conversion, and nothing links it to the other time fields.
   */
  @SerializedName("lastModifiedDate")
  private Long lastModifiedDate = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("maintenanceItemList")
  private List<MaintenanceItem> maintenanceItemList = null;

  @SerializedName("mark")
  private String mark = null;

  @SerializedName("mileage")
  private Long mileage = null;

  /**
   * mobilePhoneNo, plateNumber and vin are plain Strings with no format check; whatever the JSON
   * or a setter supplies, including an empty string, is stored unchanged.
   */
  @SerializedName("mobilePhoneNo")
  private String mobilePhoneNo = null;

  @SerializedName("orderNo")
  private String orderNo = null;

  @SerializedName("otherItemList")
  private List<OtherService> otherItemList = null;

  @SerializedName("plateNumber")
  private String plateNumber = null;

  @SerializedName("repairItemList")
  private List<RepairItem> repairItemList = null;

  @SerializedName("reply")
  private String reply = null;

  @SerializedName("replyTime")
  private Date replyTime = null;

  @SerializedName("replyTimeLong")
  private Long replyTimeLong = null;

  @SerializedName("replyTimeString")
  private String replyTimeString = null;

  /**
   * serviceQuality and serviceSpeed are boxed Integers with no range check, so any int, or null,
   * passes through unchanged.
   */
  @SerializedName("serviceQuality")
  private Integer serviceQuality = null;

  @SerializedName("serviceSpeed")
  private Integer serviceSpeed = null;

  /**
   * status and statusType are free-form Strings, not enums, so a value the client has never seen
   * is stored rather than rejected.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("statusType")
  private String statusType = null;

  @SerializedName("tireItemList")
  private List<TireService> tireItemList = null;

  @SerializedName("uid")
  private Long uid = null;

  @SerializedName("vehicleBrandName")
  private String vehicleBrandName = null;

  @SerializedName("vehicleGuid")
  private String vehicleGuid = null;

  @SerializedName("vehicleModelName")
  private String vehicleModelName = null;

  @SerializedName("vehicleModelUid")
  private Long vehicleModelUid = null;

  @SerializedName("vin")
  private String vin = null;

  
  /**
   * List getters return the stored reference itself, and list setters store the caller's
   * reference, so the list is shared both ways. Adding to the list returned here changes this
   * object, and a list passed to the setter stays linked to the caller's copy. Passing null clears
   * the field. Every list accessor in this class works the same way.
   */
  @ApiModelProperty(value = "")
  public List<ActivityService> getActivityItemList() {
    return activityItemList;
  }
  public void setActivityItemList(List<ActivityService> activityItemList) {
    this.activityItemList = activityItemList;
  }

  
  @ApiModelProperty(value = "")
  public List<BeautyService> getBeautyItemList() {
    return beautyItemList;
  }
  public void setBeautyItemList(List<BeautyService> beautyItemList) {
    this.beautyItemList = beautyItemList;
  }

  
  @ApiModelProperty(value = "")
  public Integer getBookNum() {
    return bookNum;
  }
  public void setBookNum(Integer bookNum) {
    this.bookNum = bookNum;
  }

  
  /**
   * Date is mutable and is copied neither on the way in nor on the way out, so calling setTime on
   * the returned Date changes this object's bookStartTime. The same holds for the commentTime,
   * insertTime and replyTime accessors.
   */
  @ApiModelProperty(value = "")
  public Date getBookStartTime() {
    return bookStartTime;
  }
  public void setBookStartTime(Date bookStartTime) {
    this.bookStartTime = bookStartTime;
  }

  
  @ApiModelProperty(value = "")
  public Long getBookStartTimeLong() {
    return bookStartTimeLong;
  }
  public void setBookStartTimeLong(Long bookStartTimeLong) {
    this.bookStartTimeLong = bookStartTimeLong;
  }

  
  @ApiModelProperty(value = "")
  public String getBookTimeString() {
    return bookTimeString;
  }
  public void setBookTimeString(String bookTimeString) {
    this.bookTimeString = bookTimeString;
  }

  
  @ApiModelProperty(value = "")
  public String getCancelReason() {
    return cancelReason;
  }
  public void setCancelReason(String cancelReason) {
    this.cancelReason = cancelReason;
  }

  
  @ApiModelProperty(value = "")
  public String getComment() {
    return comment;
  }
  public void setComment(String comment) {
    this.comment = comment;
  }

  
  @ApiModelProperty(value = "")
  public Date getCommentTime() {
    return commentTime;
  }
  public void setCommentTime(Date commentTime) {
    this.commentTime = commentTime;
  }

  
  @ApiModelProperty(value = "")
  public Long getCommentTimeLong() {
    return commentTimeLong;
  }
  public void setCommentTimeLong(Long commentTimeLong) {
    this.commentTimeLong = commentTimeLong;
  }

  
  @ApiModelProperty(value = "")
  public String getCommentTimeString() {
    return commentTimeString;
  }
  public void setCommentTimeString(String commentTimeString) {
    this.commentTimeString = commentTimeString;
  }

  
  @ApiModelProperty(value = "")
  public Integer getEnviroment() {
    return enviroment;
  }
  public void setEnviroment(Integer enviroment) {
    this.enviroment = enviroment;
  }

  
  @ApiModelProperty(value = "")
  public List<String> getFaultCodeList() {
    return faultCodeList;
  }
  public void setFaultCodeList(List<String> faultCodeList) {
    this.faultCodeList = faultCodeList;
  }

  
  /**
   * Returns the wrapper as stored, so if (getHaveFaultCodeFlag()) throws NullPointerException when
   * the flag was never set.
   */
  @ApiModelProperty(value = "")
  public Boolean getHaveFaultCodeFlag() {
    return haveFaultCodeFlag;
  }
  public void setHaveFaultCodeFlag(Boolean haveFaultCodeFlag) {
    this.haveFaultCodeFlag = haveFaultCodeFlag;
  }

  
  @ApiModelProperty(value = "")
  public Date getInsertTime() {
    return insertTime;
  }
  public void setInsertTime(Date insertTime) {
    this.insertTime = insertTime;
  }

  
  @ApiModelProperty(value = "")
  public Long getInsertTimeLong() {
    return insertTimeLong;
  }
  public void setInsertTimeLong(Long insertTimeLong) {
    this.insertTimeLong = insertTimeLong;
  }

  
  @ApiModelProperty(value = "")
  public String getInsertTimeString() {
    return insertTimeString;
  }
  public void setInsertTimeString(String insertTimeString) {
    this.insertTimeString = insertTimeString;
  }

  
  @ApiModelProperty(value = "")
  public Long getLastMileage() {
    return lastMileage;
  }
  public void setLastMileage(Long lastMileage) {
    this.lastMileage = lastMileage;
  }

  
  /**
   * Returns the Long unchanged; any conversion to a date is left to the caller.
   */
  @ApiModelProperty(value = "")
  public Long getLastModifiedDate() {
    return lastModifiedDate;
  }
  public void setLastModifiedDate(Long lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  
  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  
  @ApiModelProperty(value = "")
  public List<MaintenanceItem> getMaintenanceItemList() {
    return maintenanceItemList;
  }
  public void setMaintenanceItemList(List<MaintenanceItem> maintenanceItemList) {
    this.maintenanceItemList = maintenanceItemList;
  }

  
  @ApiModelProperty(value = "")
  public String getMark() {
    return mark;
  }
  public void setMark(String mark) {
    this.mark = mark;
  }

  
  @ApiModelProperty(value = "")
  public Long getMileage() {
    return mileage;
  }
  public void setMileage(Long mileage) {
    this.mileage = mileage;
  }

  
  @ApiModelProperty(value = "")
  public String getMobilePhoneNo() {
    return mobilePhoneNo;
  }
  public void setMobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
  }

  
  @ApiModelProperty(value = "")
  public String getOrderNo() {
    return orderNo;
  }
  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  
  @ApiModelProperty(value = "")
  public List<OtherService> getOtherItemList() {
    return otherItemList;
  }
  public void setOtherItemList(List<OtherService> otherItemList) {
    this.otherItemList = otherItemList;
  }

  
  @ApiModelProperty(value = "")
  public String getPlateNumber() {
    return plateNumber;
  }
  public void setPlateNumber(String plateNumber) {
    this.plateNumber = plateNumber;
  }

  
  @ApiModelProperty(value = "")
  public List<RepairItem> getRepairItemList() {
    return repairItemList;
  }
  public void setRepairItemList(List<RepairItem> repairItemList) {
    this.repairItemList = repairItemList;
  }

  
  @ApiModelProperty(value = "")
  public String getReply() {
    return reply;
  }
  public void setReply(String reply) {
    this.reply = reply;
  }

  
  @ApiModelProperty(value = "")
  public Date getReplyTime() {
    return replyTime;
  }
  public void setReplyTime(Date replyTime) {
    this.replyTime = replyTime;
  }

  
  @ApiModelProperty(value = "")
  public Long getReplyTimeLong() {
    return replyTimeLong;
  }
  public void setReplyTimeLong(Long replyTimeLong) {
    this.replyTimeLong = replyTimeLong;
  }

  
  @ApiModelProperty(value = "")
  public String getReplyTimeString() {
    return replyTimeString;
  }
  public void setReplyTimeString(String replyTimeString) {
    this.replyTimeString = replyTimeString;
  }

  
  @ApiModelProperty(value = "")
  public Integer getServiceQuality() {
    return serviceQuality;
  }
  public void setServiceQuality(Integer serviceQuality) {
    this.serviceQuality = serviceQuality;
  }

  
  @ApiModelProperty(value = "")
  public Integer getServiceSpeed() {
    return serviceSpeed;
  }
  public void setServiceSpeed(Integer serviceSpeed) {
    this.serviceSpeed = serviceSpeed;
  }

  
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }

  
  @ApiModelProperty(value = "")
  public String getStatusType() {
    return statusType;
  }
  public void setStatusType(String statusType) {
    this.statusType = statusType;
  }

  
  @ApiModelProperty(value = "")
  public List<TireService> getTireItemList() {
    return tireItemList;
  }
  public void setTireItemList(List<TireService> tireItemList) {
    this.tireItemList = tireItemList;
  }

  
  @ApiModelProperty(value = "")
  public Long getUid() {
    return uid;
  }
  /**
   * Only sets uid; vehicleModelUid, vehicleGuid and the vehicle name fields are separate and are
   * not checked against one another.
   */
  public void setUid(Long uid) {
    this.uid = uid;
  }

  
  @ApiModelProperty(value = "")
  public String getVehicleBrandName() {
    return vehicleBrandName;
  }
  public void setVehicleBrandName(String vehicleBrandName) {
    this.vehicleBrandName = vehicleBrandName;
  }

  
  @ApiModelProperty(value = "")
  public String getVehicleGuid() {
    return vehicleGuid;
  }
  public void setVehicleGuid(String vehicleGuid) {
    this.vehicleGuid = vehicleGuid;
  }

  
  @ApiModelProperty(value = "")
  public String getVehicleModelName() {
    return vehicleModelName;
  }
  public void setVehicleModelName(String vehicleModelName) {
    this.vehicleModelName = vehicleModelName;
  }

  
  @ApiModelProperty(value = "")
  public Long getVehicleModelUid() {
    return vehicleModelUid;
  }
  public void setVehicleModelUid(Long vehicleModelUid) {
    this.vehicleModelUid = vehicleModelUid;
  }

  
  @ApiModelProperty(value = "")
  public String getVin() {
    return vin;
  }
  public void setVin(String vin) {
    this.vin = vin;
  }


  /**
   * Builds a multi-line dump with one "  name: value" line per field, in declaration order,
   * between "class OrdersVO {" and "}". StringBuilder.append(Object) writes null as "null", so a
   * fresh instance prints every field as "null". Example: after only setBookNum(2), the fourth
   * line is "  bookNum: 2", after the header, activityItemList and beautyItemList lines.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrdersVO {\n");
    
    // Lists are rendered through their own toString, so the output grows with the number of nested
    // items and depends on each element class's toString.
    sb.append("  activityItemList: ").append(activityItemList).append("\n");
    sb.append("  beautyItemList: ").append(beautyItemList).append("\n");
    sb.append("  bookNum: ").append(bookNum).append("\n");
    sb.append("  bookStartTime: ").append(bookStartTime).append("\n");
    sb.append("  bookStartTimeLong: ").append(bookStartTimeLong).append("\n");
    sb.append("  bookTimeString: ").append(bookTimeString).append("\n");
    sb.append("  cancelReason: ").append(cancelReason).append("\n");
    sb.append("  comment: ").append(comment).append("\n");
    sb.append("  commentTime: ").append(commentTime).append("\n");
    sb.append("  commentTimeLong: ").append(commentTimeLong).append("\n");
    sb.append("  commentTimeString: ").append(commentTimeString).append("\n");
    sb.append("  enviroment: ").append(enviroment).append("\n");
    sb.append("  faultCodeList: ").append(faultCodeList).append("\n");
    sb.append("  haveFaultCodeFlag: ").append(haveFaultCodeFlag).append("\n");
    sb.append("  insertTime: ").append(insertTime).append("\n");
    sb.append("  insertTimeLong: ").append(insertTimeLong).append("\n");
    sb.append("  insertTimeString: ").append(insertTimeString).append("\n");
    sb.append("  lastMileage: ").append(lastMileage).append("\n");
    sb.append("  lastModifiedDate: ").append(lastModifiedDate).append("\n");
    sb.append("  lastName: ").append(lastName).append("\n");
    sb.append("  maintenanceItemList: ").append(maintenanceItemList).append("\n");
    sb.append("  mark: ").append(mark).append("\n");
    sb.append("  mileage: ").append(mileage).append("\n");
    // The dump writes mobilePhoneNo, plateNumber and vin verbatim, so anything that logs
    // toString() records them too.
    sb.append("  mobilePhoneNo: ").append(mobilePhoneNo).append("\n");
    sb.append("  orderNo: ").append(orderNo).append("\n");
    sb.append("  otherItemList: ").append(otherItemList).append("\n");
    sb.append("  plateNumber: ").append(plateNumber).append("\n");
    sb.append("  repairItemList: ").append(repairItemList).append("\n");
    sb.append("  reply: ").append(reply).append("\n");
    sb.append("  replyTime: ").append(replyTime).append("\n");
    sb.append("  replyTimeLong: ").append(replyTimeLong).append("\n");
    sb.append("  replyTimeString: ").append(replyTimeString).append("\n");
    sb.append("  serviceQuality: ").append(serviceQuality).append("\n");
    sb.append("  serviceSpeed: ").append(serviceSpeed).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  statusType: ").append(statusType).append("\n");
    sb.append("  tireItemList: ").append(tireItemList).append("\n");
    sb.append("  uid: ").append(uid).append("\n");
    sb.append("  vehicleBrandName: ").append(vehicleBrandName).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("  vehicleModelName: ").append(vehicleModelName).append("\n");
    sb.append("  vehicleModelUid: ").append(vehicleModelUid).append("\n");
    sb.append("  vin: ").append(vin).append("\n");
    // The closing line also ends in a newline, so dumps joined back to back stay on separate
    // lines.
    sb.append("}\n");
    return sb.toString();
  }
}
