/*
 * Carries one vehicle record as a plain bean of eighteen fields, each bound by @SerializedName to
 * a JSON key of the same spelling, so Gson can read a reply into it or write it back out.
 * Identifiers are Long, while flag-like values such as isBind, valid, recordSwitch and vinFromFlag
 * are kept as String, so the code imposes no set of allowed values on them. No method checks or
 * derives anything: getters return exactly what setters or Gson stored, and toString lists every
 * field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class VehicleInfo implements Serializable {
  
  /**
   * Long ids start null; unboxing one into a long before it has been set throws
   * NullPointerException, so check for null first.
   */
  @SerializedName("bindDeviceId")
  private Long bindDeviceId = null;
  @SerializedName("defaultShop")
  private Long defaultShop = null;
  /**
   * deviceVin and vin are independent fields; the code never compares or syncs them, so they can
   * hold different text.
   */
  @SerializedName("deviceVin")
  private String deviceVin = null;
  /**
   * displacement is text, not a number, so any arithmetic on it needs the caller to parse it, and
   * that parse can fail on non-numeric values.
   */
  @SerializedName("displacement")
  private String displacement = null;
  @SerializedName("engineNumber")
  private String engineNumber = null;
  @SerializedName("insuranceCompanyId")
  private Long insuranceCompanyId = null;
  /**
   * isBind is a String rather than a boolean, so a check on it compares text with equals, and null
   * means the key was absent.
   */
  @SerializedName("isBind")
  private String isBind = null;
  /**
   * modelYear is also text, so sorting by it orders characters, not numeric values.
   */
  @SerializedName("modelYear")
  private String modelYear = null;
  @SerializedName("plateNumber")
  private String plateNumber = null;
  @SerializedName("recordSwitch")
  private String recordSwitch = null;
  /**
   * uid and userId are bound to separate keys; setting one never updates the other.
   */
  @SerializedName("uid")
  private Long uid = null;
  @SerializedName("userId")
  private Long userId = null;
  /**
   * Like isBind, valid is free text that nothing here limits to a fixed set of values.
   */
  @SerializedName("valid")
  private String valid = null;
  @SerializedName("vehicleGuid")
  private String vehicleGuid = null;
  @SerializedName("vehicleModelUid")
  private Long vehicleModelUid = null;
  @SerializedName("vehicleType")
  private String vehicleType = null;
  @SerializedName("vin")
  private String vin = null;
  @SerializedName("vinFromFlag")
  private String vinFromFlag = null;

 /**
   * Get bindDeviceId
   * @return bindDeviceId
  **/
  @ApiModelProperty(value = "")
  public Long getBindDeviceId() {
    return bindDeviceId;
  }

  /**
   * Setters assign without validation, so passing null clears the field, and it then prints as
   * null in toString.
   */
  public void setBindDeviceId(Long bindDeviceId) {
    this.bindDeviceId = bindDeviceId;
  }

 /**
   * Get defaultShop
   * @return defaultShop
  **/
  @ApiModelProperty(value = "")
  public Long getDefaultShop() {
    return defaultShop;
  }

  public void setDefaultShop(Long defaultShop) {
    this.defaultShop = defaultShop;
  }

 /**
   * Get deviceVin
   * @return deviceVin
  **/
  @ApiModelProperty(value = "")
  public String getDeviceVin() {
    return deviceVin;
  }

  public void setDeviceVin(String deviceVin) {
    this.deviceVin = deviceVin;
  }

 /**
   * Get displacement
   * @return displacement
  **/
  @ApiModelProperty(value = "")
  public String getDisplacement() {
    return displacement;
  }

  public void setDisplacement(String displacement) {
    this.displacement = displacement;
  }

 /**
   * Get engineNumber
   * @return engineNumber
  **/
  @ApiModelProperty(value = "")
  public String getEngineNumber() {
    return engineNumber;
  }

  public void setEngineNumber(String engineNumber) {
    this.engineNumber = engineNumber;
  }

 /**
   * Get insuranceCompanyId
   * @return insuranceCompanyId
  **/
  @ApiModelProperty(value = "")
  public Long getInsuranceCompanyId() {
    return insuranceCompanyId;
  }

  public void setInsuranceCompanyId(Long insuranceCompanyId) {
    this.insuranceCompanyId = insuranceCompanyId;
  }

 /**
   * Get isBind
   * @return isBind
  **/
  @ApiModelProperty(value = "")
  public String getIsBind() {
    return isBind;
  }

  public void setIsBind(String isBind) {
    this.isBind = isBind;
  }

 /**
   * Get modelYear
   * @return modelYear
  **/
  @ApiModelProperty(value = "")
  public String getModelYear() {
    return modelYear;
  }

  public void setModelYear(String modelYear) {
    this.modelYear = modelYear;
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
   * Get recordSwitch
   * @return recordSwitch
  **/
  @ApiModelProperty(value = "")
  public String getRecordSwitch() {
    return recordSwitch;
  }

  public void setRecordSwitch(String recordSwitch) {
    this.recordSwitch = recordSwitch;
  }

 /**
   * Get uid
   * @return uid
  **/
  @ApiModelProperty(value = "")
  public Long getUid() {
    return uid;
  }

  public void setUid(Long uid) {
    this.uid = uid;
  }

 /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty(value = "")
  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

 /**
   * Get valid
   * @return valid
  **/
  @ApiModelProperty(value = "")
  public String getValid() {
    return valid;
  }

  public void setValid(String valid) {
    this.valid = valid;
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
   * Get vehicleModelUid
   * @return vehicleModelUid
  **/
  @ApiModelProperty(value = "")
  public Long getVehicleModelUid() {
    return vehicleModelUid;
  }

  public void setVehicleModelUid(Long vehicleModelUid) {
    this.vehicleModelUid = vehicleModelUid;
  }

 /**
   * Get vehicleType
   * @return vehicleType
  **/
  @ApiModelProperty(value = "")
  public String getVehicleType() {
    return vehicleType;
  }

  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

 /**
   * Get vin
   * @return vin
  **/
  @ApiModelProperty(value = "")
  public String getVin() {
    return vin;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

 /**
   * Get vinFromFlag
   * @return vinFromFlag
  **/
  @ApiModelProperty(value = "")
  public String getVinFromFlag() {
    return vinFromFlag;
  }

  public void setVinFromFlag(String vinFromFlag) {
    this.vinFromFlag = vinFromFlag;
  }


  @Override
  public String toString()  {
    // Prints the eighteen fields one per line in declaration order with a two-space indent and a
    // closing brace line, each value shown as stored.
    StringBuilder sb = new StringBuilder();
    sb.append("class VehicleInfo {\n");
    
    sb.append("  bindDeviceId: ").append(bindDeviceId).append("\n");
    sb.append("  defaultShop: ").append(defaultShop).append("\n");
    sb.append("  deviceVin: ").append(deviceVin).append("\n");
    sb.append("  displacement: ").append(displacement).append("\n");
    sb.append("  engineNumber: ").append(engineNumber).append("\n");
    sb.append("  insuranceCompanyId: ").append(insuranceCompanyId).append("\n");
    sb.append("  isBind: ").append(isBind).append("\n");
    sb.append("  modelYear: ").append(modelYear).append("\n");
    sb.append("  plateNumber: ").append(plateNumber).append("\n");
    sb.append("  recordSwitch: ").append(recordSwitch).append("\n");
    sb.append("  uid: ").append(uid).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  valid: ").append(valid).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("  vehicleModelUid: ").append(vehicleModelUid).append("\n");
    sb.append("  vehicleType: ").append(vehicleType).append("\n");
    sb.append("  vin: ").append(vin).append("\n");
    sb.append("  vinFromFlag: ").append(vinFromFlag).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
