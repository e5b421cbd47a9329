/*
 * Holds four Integer values (beauty, maintenance, repair, tire), each next to a String field with
 * a Ratio suffix, plus a year list and result fields, as a Gson-mapped bean. Each field is tied to
 * its JSON key by @SerializedName, starts as null, and is read or replaced only through its getter
 * and setter. Gson bypasses the accessors by reading the fields reflectively. No method relates
 * the Integers to the ratio strings or checks any value, and toString prints all fields in
 * declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class OrderServiceTypeDTO implements Serializable {
  
  @SerializedName("allError")
  private List<ObjectError> allError = null;

  /**
   * Each Integer here sits next to a ratio String, but this class never computes the ratio from
   * the Integers. For example, with beauty 3 and repair 1, beautyRatio stays null until a setter
   * or the JSON supplies it.
   */
  @SerializedName("beauty")
  private Integer beauty = null;

  @SerializedName("beautyRatio")
  private String beautyRatio = null;

  @SerializedName("forwardURL")
  private String forwardURL = null;

  /**
   * haveDataFlag is a Boolean object and may be null; it is not derived from whether the other
   * fields are set.
   */
  @SerializedName("haveDataFlag")
  private Boolean haveDataFlag = null;

  @SerializedName("maintenance")
  private Integer maintenance = null;

  @SerializedName("maintenanceRatio")
  private String maintenanceRatio = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("messageCode")
  private String messageCode = null;

  @SerializedName("repair")
  private Integer repair = null;

  @SerializedName("repairRatio")
  private String repairRatio = null;

  @SerializedName("resultCode")
  private Integer resultCode = null;

  @SerializedName("tire")
  private Integer tire = null;

  @SerializedName("tireRatio")
  private String tireRatio = null;

  /**
   * yearList holds Integer elements as received, in the received order, with no sorting,
   * de-duplication or null filtering.
   */
  @SerializedName("yearList")
  private List<Integer> yearList = null;

  @ApiModelProperty(value = "")
  public List<ObjectError> getAllError() {
    return allError;
  }
  public void setAllError(List<ObjectError> allError) {
    this.allError = allError;
  }

  @ApiModelProperty(value = "")
  public Integer getBeauty() {
    return beauty;
  }
  public void setBeauty(Integer beauty) {
    this.beauty = beauty;
  }

  @ApiModelProperty(value = "")
  public String getBeautyRatio() {
    return beautyRatio;
  }
  public void setBeautyRatio(String beautyRatio) {
    this.beautyRatio = beautyRatio;
  }

  @ApiModelProperty(value = "")
  public String getForwardURL() {
    return forwardURL;
  }
  public void setForwardURL(String forwardURL) {
    this.forwardURL = forwardURL;
  }

  @ApiModelProperty(value = "")
  public Boolean getHaveDataFlag() {
    return haveDataFlag;
  }
  public void setHaveDataFlag(Boolean haveDataFlag) {
    this.haveDataFlag = haveDataFlag;
  }

  @ApiModelProperty(value = "")
  public Integer getMaintenance() {
    return maintenance;
  }
  public void setMaintenance(Integer maintenance) {
    this.maintenance = maintenance;
  }

  @ApiModelProperty(value = "")
  public String getMaintenanceRatio() {
    return maintenanceRatio;
  }
  public void setMaintenanceRatio(String maintenanceRatio) {
    this.maintenanceRatio = maintenanceRatio;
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
  public Integer getRepair() {
    return repair;
  }
  public void setRepair(Integer repair) {
    this.repair = repair;
  }

  @ApiModelProperty(value = "")
  public String getRepairRatio() {
    return repairRatio;
  }
  public void setRepairRatio(String repairRatio) {
    this.repairRatio = repairRatio;
  }

  @ApiModelProperty(value = "")
  public Integer getResultCode() {
    return resultCode;
  }
  public void setResultCode(Integer resultCode) {
    this.resultCode = resultCode;
  }

  @ApiModelProperty(value = "")
  public Integer getTire() {
    return tire;
  }
  public void setTire(Integer tire) {
    this.tire = tire;
  }

  @ApiModelProperty(value = "")
  public String getTireRatio() {
    return tireRatio;
  }
  public void setTireRatio(String tireRatio) {
    this.tireRatio = tireRatio;
  }

  @ApiModelProperty(value = "")
  public List<Integer> getYearList() {
    // Returns the stored list itself, so callers that add or remove years change this object's
    // state. Callers that want a private view must copy it.
    return yearList;
  }
  public void setYearList(List<Integer> yearList) {
    // Accepts null or an empty list without complaint and keeps the caller's reference, so later
    // edits to that list show up here.
    this.yearList = yearList;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Each append writes a label, the value via String.valueOf, and a newline. For example, with
    // yearList holding 2019 and 2020, the line reads "  yearList: [2019, 2020]".
    sb.append("class OrderServiceTypeDTO {\n");
    
    sb.append("  allError: ").append(allError).append("\n");
    sb.append("  beauty: ").append(beauty).append("\n");
    sb.append("  beautyRatio: ").append(beautyRatio).append("\n");
    sb.append("  forwardURL: ").append(forwardURL).append("\n");
    sb.append("  haveDataFlag: ").append(haveDataFlag).append("\n");
    sb.append("  maintenance: ").append(maintenance).append("\n");
    sb.append("  maintenanceRatio: ").append(maintenanceRatio).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  messageCode: ").append(messageCode).append("\n");
    sb.append("  repair: ").append(repair).append("\n");
    sb.append("  repairRatio: ").append(repairRatio).append("\n");
    sb.append("  resultCode: ").append(resultCode).append("\n");
    sb.append("  tire: ").append(tire).append("\n");
    sb.append("  tireRatio: ").append(tireRatio).append("\n");
    sb.append("  yearList: ").append(yearList).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
