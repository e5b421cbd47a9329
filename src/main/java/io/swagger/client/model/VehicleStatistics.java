/*
 * Holds one set of vehicle driving statistics as a bean of twenty-three fields that Gson maps to
 * JSON keys through @SerializedName. It mixes Date audit fields (createDate, modifyDate) with Long
 * time values such as statTime and the max-speed times, Integer event counts, and Long distance,
 * duration and fuel values, with no units fixed by the code. Every field starts null and no method
 * computes or checks anything: values pass through setters or Gson unchanged, and toString prints
 * them all in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class VehicleStatistics implements Serializable {
  
  /**
   * createDate uses java.util.Date while the other time fields are Long; how Gson turns the JSON
   * text into a Date depends on the date format of the Gson instance doing the reading.
   */
  @SerializedName("createDate")
  private Date createDate = null;
  @SerializedName("createUser")
  private String createUser = null;
  /**
   * distance and modifyDistance are separate Long fields, and nothing here keeps them in step or
   * derives one from the other.
   */
  @SerializedName("distance")
  private Long distance = null;
  /**
   * duration is a Long with no unit given by the code; movingAverageSpeed is stored separately and
   * is not computed here from distance and duration.
   */
  @SerializedName("duration")
  private Long duration = null;
  @SerializedName("fuelCost")
  private Long fuelCost = null;
  /**
   * Each maximum is paired with a Long time field by name only (maxSpeed with maxSpeedTime,
   * maxSpeedUp with maxSpeedUpTime, maxSpeedDown with maxSpeedDownTime); the code does not tie a
   * value to its time, so setting one leaves the other unchanged.
   */
  @SerializedName("maxSpeed")
  private Integer maxSpeed = null;
  @SerializedName("maxSpeedDown")
  private Integer maxSpeedDown = null;
  @SerializedName("maxSpeedDownTime")
  private Long maxSpeedDownTime = null;
  @SerializedName("maxSpeedTime")
  private Long maxSpeedTime = null;
  @SerializedName("maxSpeedUp")
  private Integer maxSpeedUp = null;
  @SerializedName("maxSpeedUpTime")
  private Long maxSpeedUpTime = null;
  @SerializedName("modifyDate")
  private Date modifyDate = null;
  @SerializedName("modifyDistance")
  private Long modifyDistance = null;
  @SerializedName("modifyUser")
  private String modifyUser = null;
  @SerializedName("movingAverageSpeed")
  private Integer movingAverageSpeed = null;
  /**
   * Event counts are Integer and null until set, so summing them with int arithmetic unboxes each
   * one and throws NullPointerException on any null. Example: sharpTurnCount 3 plus a null
   * suddenChangeLaneCount fails instead of giving 3.
   */
  @SerializedName("sharpTurnCount")
  private Integer sharpTurnCount = null;
  /**
   * statTime is a Long kept apart from createDate and modifyDate, and the code attaches no unit or
   * time zone to it.
   */
  @SerializedName("statTime")
  private Long statTime = null;
  @SerializedName("suddenChangeLaneCount")
  private Integer suddenChangeLaneCount = null;
  @SerializedName("suddenSpeedDownCount")
  private Integer suddenSpeedDownCount = null;
  @SerializedName("suddenSpeedUpCount")
  private Integer suddenSpeedUpCount = null;
  @SerializedName("tripCount")
  private Integer tripCount = null;
  /**
   * uid is a Long and vehicleGuid a String; they are stored independently, and nothing links one
   * to the other.
   */
  @SerializedName("uid")
  private Long uid = null;
  @SerializedName("vehicleGuid")
  private String vehicleGuid = null;

 /**
   * Get createDate
   * @return createDate
  **/
  @ApiModelProperty(value = "")
  public Date getCreateDate() {
    // Returns the stored Date object itself, and Date is mutable, so a caller that calls setTime
    // on it also changes this object's createDate.
    return createDate;
  }

  /**
   * Keeps the caller's Date instance, so later changes the caller makes to that instance show up
   * here too.
   */
  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

 /**
   * Get createUser
   * @return createUser
  **/
  @ApiModelProperty(value = "")
  public String getCreateUser() {
    return createUser;
  }

  public void setCreateUser(String createUser) {
    this.createUser = createUser;
  }

 /**
   * Get distance
   * @return distance
  **/
  @ApiModelProperty(value = "")
  public Long getDistance() {
    return distance;
  }

  public void setDistance(Long distance) {
    this.distance = distance;
  }

 /**
   * Get duration
   * @return duration
  **/
  @ApiModelProperty(value = "")
  public Long getDuration() {
    return duration;
  }

  public void setDuration(Long duration) {
    this.duration = duration;
  }

 /**
   * Get fuelCost
   * @return fuelCost
  **/
  @ApiModelProperty(value = "")
  public Long getFuelCost() {
    return fuelCost;
  }

  public void setFuelCost(Long fuelCost) {
    this.fuelCost = fuelCost;
  }

 /**
   * Get maxSpeed
   * @return maxSpeed
  **/
  @ApiModelProperty(value = "")
  public Integer getMaxSpeed() {
    return maxSpeed;
  }

  public void setMaxSpeed(Integer maxSpeed) {
    this.maxSpeed = maxSpeed;
  }

 /**
   * Get maxSpeedDown
   * @return maxSpeedDown
  **/
  @ApiModelProperty(value = "")
  public Integer getMaxSpeedDown() {
    return maxSpeedDown;
  }

  public void setMaxSpeedDown(Integer maxSpeedDown) {
    this.maxSpeedDown = maxSpeedDown;
  }

 /**
   * Get maxSpeedDownTime
   * @return maxSpeedDownTime
  **/
  @ApiModelProperty(value = "")
  public Long getMaxSpeedDownTime() {
    return maxSpeedDownTime;
  }

  public void setMaxSpeedDownTime(Long maxSpeedDownTime) {
    this.maxSpeedDownTime = maxSpeedDownTime;
  }

 /**
   * Get maxSpeedTime
   * @return maxSpeedTime
  **/
  @ApiModelProperty(value = "")
  public Long getMaxSpeedTime() {
    return maxSpeedTime;
  }

  public void setMaxSpeedTime(Long maxSpeedTime) {
    this.maxSpeedTime = maxSpeedTime;
  }

 /**
   * Get maxSpeedUp
   * @return maxSpeedUp
  **/
  @ApiModelProperty(value = "")
  public Integer getMaxSpeedUp() {
    return maxSpeedUp;
  }

  public void setMaxSpeedUp(Integer maxSpeedUp) {
    this.maxSpeedUp = maxSpeedUp;
  }

 /**
   * Get maxSpeedUpTime
   * @return maxSpeedUpTime
  **/
  @ApiModelProperty(value = "")
  public Long getMaxSpeedUpTime() {
    return maxSpeedUpTime;
  }

  public void setMaxSpeedUpTime(Long maxSpeedUpTime) {
    this.maxSpeedUpTime = maxSpeedUpTime;
  }

 /**
   * Get modifyDate
   * @return modifyDate
  **/
  @ApiModelProperty(value = "")
  public Date getModifyDate() {
    // Same sharing as getCreateDate: the returned Date is the stored instance, not a copy.
    return modifyDate;
  }

  public void setModifyDate(Date modifyDate) {
    this.modifyDate = modifyDate;
  }

 /**
   * Get modifyDistance
   * @return modifyDistance
  **/
  @ApiModelProperty(value = "")
  public Long getModifyDistance() {
    return modifyDistance;
  }

  public void setModifyDistance(Long modifyDistance) {
    this.modifyDistance = modifyDistance;
  }

 /**
   * Get modifyUser
   * @return modifyUser
  **/
  @ApiModelProperty(value = "")
  public String getModifyUser() {
    return modifyUser;
  }

  public void setModifyUser(String modifyUser) {
    this.modifyUser = modifyUser;
  }

 /**
   * Get movingAverageSpeed
   * @return movingAverageSpeed
  **/
  @ApiModelProperty(value = "")
  public Integer getMovingAverageSpeed() {
    return movingAverageSpeed;
  }

  public void setMovingAverageSpeed(Integer movingAverageSpeed) {
    this.movingAverageSpeed = movingAverageSpeed;
  }

 /**
   * Get sharpTurnCount
   * @return sharpTurnCount
  **/
  @ApiModelProperty(value = "")
  public Integer getSharpTurnCount() {
    return sharpTurnCount;
  }

  public void setSharpTurnCount(Integer sharpTurnCount) {
    this.sharpTurnCount = sharpTurnCount;
  }

 /**
   * Get statTime
   * @return statTime
  **/
  @ApiModelProperty(value = "")
  public Long getStatTime() {
    return statTime;
  }

  public void setStatTime(Long statTime) {
    this.statTime = statTime;
  }

 /**
   * Get suddenChangeLaneCount
   * @return suddenChangeLaneCount
  **/
  @ApiModelProperty(value = "")
  public Integer getSuddenChangeLaneCount() {
    return suddenChangeLaneCount;
  }

  public void setSuddenChangeLaneCount(Integer suddenChangeLaneCount) {
    this.suddenChangeLaneCount = suddenChangeLaneCount;
  }

 /**
   * Get suddenSpeedDownCount
   * @return suddenSpeedDownCount
  **/
  @ApiModelProperty(value = "")
  public Integer getSuddenSpeedDownCount() {
    return suddenSpeedDownCount;
  }

  public void setSuddenSpeedDownCount(Integer suddenSpeedDownCount) {
    this.suddenSpeedDownCount = suddenSpeedDownCount;
  }

 /**
   * Get suddenSpeedUpCount
   * @return suddenSpeedUpCount
  **/
  @ApiModelProperty(value = "")
  public Integer getSuddenSpeedUpCount() {
    return suddenSpeedUpCount;
  }

  public void setSuddenSpeedUpCount(Integer suddenSpeedUpCount) {
    this.suddenSpeedUpCount = suddenSpeedUpCount;
  }

 /**
   * Get tripCount
   * @return tripCount
  **/
  @ApiModelProperty(value = "")
  public Integer getTripCount() {
    return tripCount;
  }

  public void setTripCount(Integer tripCount) {
    this.tripCount = tripCount;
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


  @Override
  public String toString()  {
    // Dates print through Date.toString, which uses the JVM's default time zone, so the same
    // createDate can print differently on two machines; Long times print as raw numbers.
    StringBuilder sb = new StringBuilder();
    sb.append("class VehicleStatistics {\n");
    
    sb.append("  createDate: ").append(createDate).append("\n");
    sb.append("  createUser: ").append(createUser).append("\n");
    sb.append("  distance: ").append(distance).append("\n");
    sb.append("  duration: ").append(duration).append("\n");
    sb.append("  fuelCost: ").append(fuelCost).append("\n");
    sb.append("  maxSpeed: ").append(maxSpeed).append("\n");
    sb.append("  maxSpeedDown: ").append(maxSpeedDown).append("\n");
    sb.append("  maxSpeedDownTime: ").append(maxSpeedDownTime).append("\n");
    sb.append("  maxSpeedTime: ").append(maxSpeedTime).append("\n");
    sb.append("  maxSpeedUp: ").append(maxSpeedUp).append("\n");
    sb.append("  maxSpeedUpTime: ").append(maxSpeedUpTime).append("\n");
    sb.append("  modifyDate: ").append(modifyDate).append("\n");
    sb.append("  modifyDistance: ").append(modifyDistance).append("\n");
    sb.append("  modifyUser: ").append(modifyUser).append("\n");
    sb.append("  movingAverageSpeed: ").append(movingAverageSpeed).append("\n");
    sb.append("  sharpTurnCount: ").append(sharpTurnCount).append("\n");
    sb.append("  statTime: ").append(statTime).append("\n");
    sb.append("  suddenChangeLaneCount: ").append(suddenChangeLaneCount).append("\n");
    sb.append("  suddenSpeedDownCount: ").append(suddenSpeedDownCount).append("\n");
    sb.append("  suddenSpeedUpCount: ").append(suddenSpeedUpCount).append("\n");
    sb.append("  tripCount: ").append(tripCount).append("\n");
    sb.append("  uid: ").append(uid).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
