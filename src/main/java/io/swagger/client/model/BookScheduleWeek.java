/*
 * One entry of BookScheduleWeekDTO's list: a date string and its hour items, both filled by Gson
 * and null if absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One day ("yyyy-MM-dd") of the booking schedule.
 */
@ApiModel(description = "")
public class BookScheduleWeek implements Serializable {
  
  /**
   * Null rather than empty when the JSON has no list, so check for null before iterating.
   */
  @SerializedName("bookScheduleItemList")
  private List<BookScheduleItem> bookScheduleItemList = null;
  
  @SerializedName("date")
  private String date = null;

  
  @ApiModelProperty(value = "")
  public List<BookScheduleItem> getBookScheduleItemList() {
    return bookScheduleItemList;
  }
  
  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }
}
