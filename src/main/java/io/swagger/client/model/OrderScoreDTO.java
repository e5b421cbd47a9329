/*
 * Carries a set of order rating figures as a Gson-mapped bean. Each field is bound to its JSON key
 * by @SerializedName, starts as null, and is reached only through its own getter and setter. Gson
 * reads and writes the fields directly by reflection, so the annotation string, not the field
 * name, decides the JSON key. Nothing here computes or cross-checks the values, and toString lists
 * every field in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class OrderScoreDTO implements Serializable {
  
  @SerializedName("allError")
  private List<ObjectError> allError = null;

  /**
   * averageScore is stored as given and is not calculated from enviromentScore,
   * serviceQualityScore and serviceSpeedScore. Setting any of those leaves it unchanged, so the
   * values can disagree.
   */
  @SerializedName("averageScore")
  private Double averageScore = null;

  /**
   * commentRatio is a String, not a number, so no arithmetic or range check applies to it. Its
   * text is whatever was received or set.
   */
  @SerializedName("commentRatio")
  private String commentRatio = null;

  @SerializedName("enviromentScore")
  private Double enviromentScore = null;

  /**
   * evaluationCount has no link to the scores: a count of zero does not clear them, and a null
   * count stays null.
   */
  @SerializedName("evaluationCount")
  private Integer evaluationCount = null;

  @SerializedName("forwardURL")
  private String forwardURL = null;

  /**
   * Both flags are Boolean objects, so they have three states. A getter can return null, and
   * unboxing that into a boolean throws a NullPointerException.
   */
  @SerializedName("haveFinishedOrderDataFlag")
  private Boolean haveFinishedOrderDataFlag = null;

  @SerializedName("haveScoreDataFlag")
  private Boolean haveScoreDataFlag = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("messageCode")
  private String messageCode = null;

  @SerializedName("resultCode")
  private Integer resultCode = null;

  @SerializedName("serviceQualityScore")
  private Double serviceQualityScore = null;

  @SerializedName("serviceSpeedScore")
  private Double serviceSpeedScore = null;

  @ApiModelProperty(value = "")
  public List<ObjectError> getAllError() {
    return allError;
  }
  public void setAllError(List<ObjectError> allError) {
    this.allError = allError;
  }

  @ApiModelProperty(value = "")
  public Double getAverageScore() {
    // Returns the boxed Double. A caller that unboxes it must check for null first, because a
    // missing JSON key leaves it null.
    return averageScore;
  }
  public void setAverageScore(Double averageScore) {
    this.averageScore = averageScore;
  }

  @ApiModelProperty(value = "")
  public String getCommentRatio() {
    return commentRatio;
  }
  public void setCommentRatio(String commentRatio) {
    this.commentRatio = commentRatio;
  }

  @ApiModelProperty(value = "")
  public Double getEnviromentScore() {
    return enviromentScore;
  }
  public void setEnviromentScore(Double enviromentScore) {
    this.enviromentScore = enviromentScore;
  }

  @ApiModelProperty(value = "")
  public Integer getEvaluationCount() {
    return evaluationCount;
  }
  public void setEvaluationCount(Integer evaluationCount) {
    this.evaluationCount = evaluationCount;
  }

  @ApiModelProperty(value = "")
  public String getForwardURL() {
    return forwardURL;
  }
  public void setForwardURL(String forwardURL) {
    this.forwardURL = forwardURL;
  }

  @ApiModelProperty(value = "")
  public Boolean getHaveFinishedOrderDataFlag() {
    return haveFinishedOrderDataFlag;
  }
  public void setHaveFinishedOrderDataFlag(Boolean haveFinishedOrderDataFlag) {
    this.haveFinishedOrderDataFlag = haveFinishedOrderDataFlag;
  }

  @ApiModelProperty(value = "")
  public Boolean getHaveScoreDataFlag() {
    return haveScoreDataFlag;
  }
  public void setHaveScoreDataFlag(Boolean haveScoreDataFlag) {
    this.haveScoreDataFlag = haveScoreDataFlag;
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
  public Integer getResultCode() {
    return resultCode;
  }
  public void setResultCode(Integer resultCode) {
    this.resultCode = resultCode;
  }

  @ApiModelProperty(value = "")
  public Double getServiceQualityScore() {
    return serviceQualityScore;
  }
  public void setServiceQualityScore(Double serviceQualityScore) {
    this.serviceQualityScore = serviceQualityScore;
  }

  @ApiModelProperty(value = "")
  public Double getServiceSpeedScore() {
    return serviceSpeedScore;
  }
  public void setServiceSpeedScore(Double serviceSpeedScore) {
    this.serviceSpeedScore = serviceSpeedScore;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds the text one line per field, label first. append writes null for unset fields, and a
    // Double prints as Double.toString does, so a score of 4.5 appears as "  averageScore: 4.5".
    sb.append("class OrderScoreDTO {\n");
    
    sb.append("  allError: ").append(allError).append("\n");
    sb.append("  averageScore: ").append(averageScore).append("\n");
    sb.append("  commentRatio: ").append(commentRatio).append("\n");
    sb.append("  enviromentScore: ").append(enviromentScore).append("\n");
    sb.append("  evaluationCount: ").append(evaluationCount).append("\n");
    sb.append("  forwardURL: ").append(forwardURL).append("\n");
    sb.append("  haveFinishedOrderDataFlag: ").append(haveFinishedOrderDataFlag).append("\n");
    sb.append("  haveScoreDataFlag: ").append(haveScoreDataFlag).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  messageCode: ").append(messageCode).append("\n");
    sb.append("  resultCode: ").append(resultCode).append("\n");
    sb.append("  serviceQualityScore: ").append(serviceQualityScore).append("\n");
    sb.append("  serviceSpeedScore: ").append(serviceSpeedScore).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
