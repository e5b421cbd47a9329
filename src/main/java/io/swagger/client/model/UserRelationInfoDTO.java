/*
 * Bundles user info, device, vehicle, vehicle model storage, vehicle statistics, a fault list, an
 * insurance company and an order-and-service statistic with resultCode, message, messageCode,
 * forwardURL and allError. It is a Gson-mapped bean: Gson fills each field from the JSON key in
 * its @SerializedName and builds the nested model objects reflectively. Callers then read those
 * objects through the getters. All thirteen fields start null and stay null when their key is
 * absent, so every getter may return null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class UserRelationInfoDTO implements Serializable {
  
  /**
   * allError holds ObjectError entries; Gson uses the generic List<ObjectError> signature to pick
   * the element type.
   */
  @SerializedName("allError")
  private List<ObjectError> allError = null;
  @SerializedName("deviceInfo")
  private DeviceInfo deviceInfo = null;
  @SerializedName("forwardURL")
  private String forwardURL = null;
  @SerializedName("insuranceCompany")
  private InsuranceCompany insuranceCompany = null;
  @SerializedName("message")
  private String message = null;
  @SerializedName("messageCode")
  private String messageCode = null;
  /**
   * Gson matches keys case-sensitively, so orderAndServiceStatisticDTO and userInfoDto must keep
   * their exact spelling and casing for the JSON keys to map.
   */
  @SerializedName("orderAndServiceStatisticDTO")
  private OrderAndServiceStatisticDTO orderAndServiceStatisticDTO = null;
  @SerializedName("resultCode")
  private Integer resultCode = null;
  @SerializedName("userInfoDto")
  private UserInfoDTO userInfoDto = null;
  /**
   * Gson takes the element type from List<VehicleFault>; declaring a raw List instead would make
   * Gson build each element as a map rather than a VehicleFault.
   */
  @SerializedName("vehicleFaultList")
  private List<VehicleFault> vehicleFaultList = null;
  @SerializedName("vehicleInfo")
  private VehicleInfo vehicleInfo = null;
  @SerializedName("vehicleModelStorage")
  private VehicleModelStorage vehicleModelStorage = null;
  @SerializedName("vehicleStatistics")
  private VehicleStatistics vehicleStatistics = null;
 /**
   * Get allError
   * @return allError
  **/
  @ApiModelProperty(value = "")
  public List<ObjectError> getAllError() {
    // Returns the held list itself, so changes made through the returned reference alter this
    // object.
    return allError;
  }

  /**
   * Stores the caller's list reference without copying; null clears the field.
   */
  public void setAllError(List<ObjectError> allError) {
    this.allError = allError;
  }

 /**
   * Get deviceInfo
   * @return deviceInfo
  **/
  @ApiModelProperty(value = "")
  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  /**
   * Setters for nested objects keep the reference, so changes the caller later makes to the
   * DeviceInfo show through here.
   */
  public void setDeviceInfo(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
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
   * Get insuranceCompany
   * @return insuranceCompany
  **/
  @ApiModelProperty(value = "")
  public InsuranceCompany getInsuranceCompany() {
    return insuranceCompany;
  }

  public void setInsuranceCompany(InsuranceCompany insuranceCompany) {
    this.insuranceCompany = insuranceCompany;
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
   * Get orderAndServiceStatisticDTO
   * @return orderAndServiceStatisticDTO
  **/
  @ApiModelProperty(value = "")
  public OrderAndServiceStatisticDTO getOrderAndServiceStatisticDTO() {
    return orderAndServiceStatisticDTO;
  }

  public void setOrderAndServiceStatisticDTO(OrderAndServiceStatisticDTO orderAndServiceStatisticDTO) {
    this.orderAndServiceStatisticDTO = orderAndServiceStatisticDTO;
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
   * Get userInfoDto
   * @return userInfoDto
  **/
  @ApiModelProperty(value = "")
  public UserInfoDTO getUserInfoDto() {
    return userInfoDto;
  }

  public void setUserInfoDto(UserInfoDTO userInfoDto) {
    this.userInfoDto = userInfoDto;
  }

 /**
   * Get vehicleFaultList
   * @return vehicleFaultList
  **/
  @ApiModelProperty(value = "")
  public List<VehicleFault> getVehicleFaultList() {
    // Returns the same list instance held in the field, or null when the key was absent, never an
    // empty list by default.
    return vehicleFaultList;
  }

  public void setVehicleFaultList(List<VehicleFault> vehicleFaultList) {
    this.vehicleFaultList = vehicleFaultList;
  }

 /**
   * Get vehicleInfo
   * @return vehicleInfo
  **/
  @ApiModelProperty(value = "")
  public VehicleInfo getVehicleInfo() {
    return vehicleInfo;
  }

  public void setVehicleInfo(VehicleInfo vehicleInfo) {
    this.vehicleInfo = vehicleInfo;
  }

 /**
   * Get vehicleModelStorage
   * @return vehicleModelStorage
  **/
  @ApiModelProperty(value = "")
  public VehicleModelStorage getVehicleModelStorage() {
    return vehicleModelStorage;
  }

  public void setVehicleModelStorage(VehicleModelStorage vehicleModelStorage) {
    this.vehicleModelStorage = vehicleModelStorage;
  }

 /**
   * Get vehicleStatistics
   * @return vehicleStatistics
  **/
  @ApiModelProperty(value = "")
  public VehicleStatistics getVehicleStatistics() {
    return vehicleStatistics;
  }

  public void setVehicleStatistics(VehicleStatistics vehicleStatistics) {
    this.vehicleStatistics = vehicleStatistics;
  }


  /**
   * Writes a header line, then one indented "name: value" line per field in declaration order;
   * null fields print as the text null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserRelationInfoDTO {\n");
    
    sb.append("  allError: ").append(allError).append("\n");
    // Nested objects print through their own toString, inline after the field name, in whatever
    // form each class renders it.
    sb.append("  deviceInfo: ").append(deviceInfo).append("\n");
    sb.append("  forwardURL: ").append(forwardURL).append("\n");
    sb.append("  insuranceCompany: ").append(insuranceCompany).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  messageCode: ").append(messageCode).append("\n");
    sb.append("  orderAndServiceStatisticDTO: ").append(orderAndServiceStatisticDTO).append("\n");
    sb.append("  resultCode: ").append(resultCode).append("\n");
    sb.append("  userInfoDto: ").append(userInfoDto).append("\n");
    sb.append("  vehicleFaultList: ").append(vehicleFaultList).append("\n");
    sb.append("  vehicleInfo: ").append(vehicleInfo).append("\n");
    sb.append("  vehicleModelStorage: ").append(vehicleModelStorage).append("\n");
    sb.append("  vehicleStatistics: ").append(vehicleStatistics).append("\n");
    sb.append("}\n");
    // equals and hashCode are not overridden, so comparing two instances checks identity, not
    // contents.
    return sb.toString();
  }
}
