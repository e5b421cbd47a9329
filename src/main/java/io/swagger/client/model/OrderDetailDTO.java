/*
 * Holds one order's details as a Gson-mapped bean. Each private field is bound to a JSON key by
 * @SerializedName, starts as null, and is read or replaced only through its matching getter and
 * setter. Gson fills and reads the fields directly by reflection, so the JSON key comes from the
 * annotation string rather than from the Java field name or the accessor. No method checks,
 * converts or relates one field to another, and no call order is needed. toString renders every
 * field in declaration order, each on its own indented line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class OrderDetailDTO implements Serializable {
  
  /**
   * Every field starts as null, so a key absent from the incoming JSON leaves the field null.
   * Callers must null-check each getter result, including the lists, before using it.
   */
  @SerializedName("activityConfigDTO")
  private ActivityConfigDTO activityConfigDTO = null;

  /**
   * activityItemList and allActivityItemList are two independent fields under different JSON keys.
   * No code here keeps one a subset of the other, and setting one never changes the other; the
   * same holds for each beauty, maintenance, other, repair and tire pair below.
   */
  @SerializedName("activityItemList")
  private List<ActivityService> activityItemList = null;

  @SerializedName("allActivityItemList")
  private List<ActivityService> allActivityItemList = null;

  @SerializedName("allBeautyItemList")
  private List<BeautyService> allBeautyItemList = null;

  /**
   * allError is held exactly as received. This class never adds to it or inspects it, so whether
   * it is empty or null reflects only what the sender or a setter put there.
   */
  @SerializedName("allError")
  private List<ObjectError> allError = null;

  @SerializedName("allMaintenanceItemList")
  private List<MaintenanceItem> allMaintenanceItemList = null;

  @SerializedName("allOtherItemList")
  private List<OtherService> allOtherItemList = null;

  @SerializedName("allRepairItemList")
  private List<RepairItem> allRepairItemList = null;

  @SerializedName("allTireItemList")
  private List<TireService> allTireItemList = null;

  @SerializedName("beautyItemList")
  private List<BeautyService> beautyItemList = null;

  /**
   * The four booking fields are stored side by side and can disagree. bookDateString and
   * bookHourString are not parsed, and bookHour and bookStartTimeLong are not derived from them,
   * so calling one setter leaves the others as they were.
   */
  @SerializedName("bookDateString")
  private String bookDateString = null;

  @SerializedName("bookHour")
  private Integer bookHour = null;

  @SerializedName("bookHourString")
  private String bookHourString = null;

  @SerializedName("bookStartTimeLong")
  private Long bookStartTimeLong = null;

  @SerializedName("cancelReason")
  private String cancelReason = null;

  @SerializedName("comment")
  private String comment = null;

  @SerializedName("enviroment")
  private Integer enviroment = null;

  @SerializedName("forwardURL")
  private String forwardURL = null;

  /**
   * lastMileage and mileage are separate Long values; nothing compares them or requires one to
   * exceed the other.
   */
  @SerializedName("lastMileage")
  private Long lastMileage = null;

  @SerializedName("lastModifiedDate")
  private Long lastModifiedDate = null;

  @SerializedName("maintenanceItemList")
  private List<MaintenanceItem> maintenanceItemList = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("messageCode")
  private String messageCode = null;

  @SerializedName("mileage")
  private Long mileage = null;

  @SerializedName("orderNo")
  private String orderNo = null;

  @SerializedName("otherItemList")
  private List<OtherService> otherItemList = null;

  @SerializedName("repairItemList")
  private List<RepairItem> repairItemList = null;

  @SerializedName("reply")
  private String reply = null;

  /**
   * resultCode, message and messageCode are plain values with no fixed meaning in this class, and
   * no method sets them from one another or checks their range.
   */
  @SerializedName("resultCode")
  private Integer resultCode = null;

  /**
   * serviceQuality and serviceSpeed, like enviroment, are Integers with no range check. Any value,
   * negatives and null included, is accepted and kept.
   */
  @SerializedName("serviceQuality")
  private Integer serviceQuality = null;

  @SerializedName("serviceSpeed")
  private Integer serviceSpeed = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("statusType")
  private String statusType = null;

  @SerializedName("tireItemList")
  private List<TireService> tireItemList = null;

  @SerializedName("vehicleGuid")
  private String vehicleGuid = null;

  @ApiModelProperty(value = "")
  public ActivityConfigDTO getActivityConfigDTO() {
    // Returns the stored reference itself with no copy, so the caller and this object share the
    // same instance.
    return activityConfigDTO;
  }
  public void setActivityConfigDTO(ActivityConfigDTO activityConfigDTO) {
    this.activityConfigDTO = activityConfigDTO;
  }

  @ApiModelProperty(value = "")
  public List<ActivityService> getActivityItemList() {
    // Returns the list object held in the field, not a copy. Adding to or clearing it through the
    // returned reference changes what this DTO holds and what toString prints.
    return activityItemList;
  }
  public void setActivityItemList(List<ActivityService> activityItemList) {
    // Stores the caller's list as given, including null or an empty list, with no copying or
    // validation. Later changes the caller makes to that list show through this object.
    this.activityItemList = activityItemList;
  }

  @ApiModelProperty(value = "")
  public List<ActivityService> getAllActivityItemList() {
    return allActivityItemList;
  }
  public void setAllActivityItemList(List<ActivityService> allActivityItemList) {
    this.allActivityItemList = allActivityItemList;
  }

  @ApiModelProperty(value = "")
  public List<BeautyService> getAllBeautyItemList() {
    return allBeautyItemList;
  }
  public void setAllBeautyItemList(List<BeautyService> allBeautyItemList) {
    this.allBeautyItemList = allBeautyItemList;
  }

  @ApiModelProperty(value = "")
  public List<ObjectError> getAllError() {
    return allError;
  }
  public void setAllError(List<ObjectError> allError) {
    this.allError = allError;
  }

  @ApiModelProperty(value = "")
  public List<MaintenanceItem> getAllMaintenanceItemList() {
    return allMaintenanceItemList;
  }
  public void setAllMaintenanceItemList(List<MaintenanceItem> allMaintenanceItemList) {
    this.allMaintenanceItemList = allMaintenanceItemList;
  }

  @ApiModelProperty(value = "")
  public List<OtherService> getAllOtherItemList() {
    return allOtherItemList;
  }
  public void setAllOtherItemList(List<OtherService> allOtherItemList) {
    this.allOtherItemList = allOtherItemList;
  }

  @ApiModelProperty(value = "")
  public List<RepairItem> getAllRepairItemList() {
    return allRepairItemList;
  }
  public void setAllRepairItemList(List<RepairItem> allRepairItemList) {
    this.allRepairItemList = allRepairItemList;
  }

  @ApiModelProperty(value = "")
  public List<TireService> getAllTireItemList() {
    return allTireItemList;
  }
  public void setAllTireItemList(List<TireService> allTireItemList) {
    this.allTireItemList = allTireItemList;
  }

  @ApiModelProperty(value = "")
  public List<BeautyService> getBeautyItemList() {
    return beautyItemList;
  }
  public void setBeautyItemList(List<BeautyService> beautyItemList) {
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
  public Integer getBookHour() {
    return bookHour;
  }
  public void setBookHour(Integer bookHour) {
    // Accepts any Integer, null included; no check ties it to bookHourString or to any range.
    this.bookHour = bookHour;
  }

  @ApiModelProperty(value = "")
  public String getBookHourString() {
    return bookHourString;
  }
  public void setBookHourString(String bookHourString) {
    this.bookHourString = bookHourString;
  }

  @ApiModelProperty(value = "")
  public Long getBookStartTimeLong() {
    return bookStartTimeLong;
  }
  public void setBookStartTimeLong(Long bookStartTimeLong) {
    this.bookStartTimeLong = bookStartTimeLong;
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
  public Integer getEnviroment() {
    return enviroment;
  }
  public void setEnviroment(Integer enviroment) {
    this.enviroment = enviroment;
  }

  @ApiModelProperty(value = "")
  public String getForwardURL() {
    return forwardURL;
  }
  public void setForwardURL(String forwardURL) {
    this.forwardURL = forwardURL;
  }

  @ApiModelProperty(value = "")
  public Long getLastMileage() {
    return lastMileage;
  }
  public void setLastMileage(Long lastMileage) {
    this.lastMileage = lastMileage;
  }

  @ApiModelProperty(value = "")
  public Long getLastModifiedDate() {
    // Returns the raw Long as stored; it is neither converted to a date nor checked against any
    // other field.
    return lastModifiedDate;
  }
  public void setLastModifiedDate(Long lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  @ApiModelProperty(value = "")
  public List<MaintenanceItem> getMaintenanceItemList() {
    return maintenanceItemList;
  }
  public void setMaintenanceItemList(List<MaintenanceItem> maintenanceItemList) {
    this.maintenanceItemList = maintenanceItemList;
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
  public Long getMileage() {
    return mileage;
  }
  public void setMileage(Long mileage) {
    this.mileage = mileage;
  }

  @ApiModelProperty(value = "")
  public String getOrderNo() {
    return orderNo;
  }
  public void setOrderNo(String orderNo) {
    // orderNo can be set to null or an empty string, because this class does not treat it as a
    // required value.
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
  public Integer getResultCode() {
    return resultCode;
  }
  public void setResultCode(Integer resultCode) {
    this.resultCode = resultCode;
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
  public String getVehicleGuid() {
    // vehicleGuid is kept as an opaque String, and no format is checked here.
    return vehicleGuid;
  }
  public void setVehicleGuid(String vehicleGuid) {
    this.vehicleGuid = vehicleGuid;
  }


  @Override
  public String toString()  {
    // Builds the text with one StringBuilder, appending a label, the field value and a newline for
    // each field, in the same order as the declarations.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderDetailDTO {\n");
    
    // StringBuilder.append(Object) writes the text null for a null field and calls toString on
    // anything else, so a list prints through List.toString with each element's own toString.
    // Example: with only orderNo set to A1, the output includes the line "  orderNo: A1" while
    // every other field line ends in null.
    sb.append("  activityConfigDTO: ").append(activityConfigDTO).append("\n");
    sb.append("  activityItemList: ").append(activityItemList).append("\n");
    sb.append("  allActivityItemList: ").append(allActivityItemList).append("\n");
    sb.append("  allBeautyItemList: ").append(allBeautyItemList).append("\n");
    sb.append("  allError: ").append(allError).append("\n");
    sb.append("  allMaintenanceItemList: ").append(allMaintenanceItemList).append("\n");
    sb.append("  allOtherItemList: ").append(allOtherItemList).append("\n");
    sb.append("  allRepairItemList: ").append(allRepairItemList).append("\n");
    sb.append("  allTireItemList: ").append(allTireItemList).append("\n");
    sb.append("  beautyItemList: ").append(beautyItemList).append("\n");
    sb.append("  bookDateString: ").append(bookDateString).append("\n");
    sb.append("  bookHour: ").append(bookHour).append("\n");
    sb.append("  bookHourString: ").append(bookHourString).append("\n");
    sb.append("  bookStartTimeLong: ").append(bookStartTimeLong).append("\n");
    sb.append("  cancelReason: ").append(cancelReason).append("\n");
    sb.append("  comment: ").append(comment).append("\n");
    sb.append("  enviroment: ").append(enviroment).append("\n");
    sb.append("  forwardURL: ").append(forwardURL).append("\n");
    sb.append("  lastMileage: ").append(lastMileage).append("\n");
    sb.append("  lastModifiedDate: ").append(lastModifiedDate).append("\n");
    sb.append("  maintenanceItemList: ").append(maintenanceItemList).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  messageCode: ").append(messageCode).append("\n");
    sb.append("  mileage: ").append(mileage).append("\n");
    sb.append("  orderNo: ").append(orderNo).append("\n");
    sb.append("  otherItemList: ").append(otherItemList).append("\n");
    sb.append("  repairItemList: ").append(repairItemList).append("\n");
    sb.append("  reply: ").append(reply).append("\n");
    sb.append("  resultCode: ").append(resultCode).append("\n");
    sb.append("  serviceQuality: ").append(serviceQuality).append("\n");
    sb.append("  serviceSpeed: ").append(serviceSpeed).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  statusType: ").append(statusType).append("\n");
    sb.append("  tireItemList: ").append(tireItemList).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    // The closing brace line also ends with a newline, so several concatenated toString results
    // keep each object's block separate.
    sb.append("}\n");
    return sb.toString();
  }
}
