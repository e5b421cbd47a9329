/*
 * Carries the criteria for an order search as a Gson-mapped bean, where each field is bound by
 * @SerializedName to a JSON key of the same name. It groups sort settings, a date range, status
 * filters, free-text search, paging inputs and paging totals. Every field starts as null, and
 * getters and setters only read and store the value, without validation or links between fields.
 * toString prints every field, which makes it easy to see which criteria were set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "")
public class OrdersSearchConditionDTO implements Serializable {
  /**
   * The name of the field to sort on, kept as free text and paired with compositorType; nothing
   * here checks that it names a real field.
   */
  @SerializedName("compositorFieldName")
  private String compositorFieldName = null;

  /**
   * Sort direction. Gson reads and writes the constant names ASC and DESC as they are, and with
   * Gson's default enum handling a JSON value that matches neither constant is read as null.
   */
  public enum CompositorTypeEnum {
    ASC, DESC,
  }
  @SerializedName("compositorType")
  private CompositorTypeEnum compositorType = null;

  /**
   * The date bounds are plain Strings with no parsing or ordering check, so a dateFrom later than
   * dateTo is stored as given.
   */
  @SerializedName("dateFrom")
  private String dateFrom = null;

  @SerializedName("dateTo")
  private String dateTo = null;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when unset.
   */
  @SerializedName("needSearchBookNum")
  private Boolean needSearchBookNum = null;

  /**
   * A single status and a list of statuses are kept side by side; no method here reconciles the
   * two.
   */
  @SerializedName("ordersStatus")
  private String ordersStatus = null;

  @SerializedName("ordersStatusList")
  private List<String> ordersStatusList = null;

  /**
   * The paging values are boxed Integers that stay null until set. Unboxing a null one to int
   * throws NullPointerException, and no range such as a positive page size is enforced.
   */
  @SerializedName("pageNo")
  private Integer pageNo = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("replyStatus")
  private String replyStatus = null;

  @SerializedName("searchText")
  private String searchText = null;

  @SerializedName("searchType")
  private String searchType = null;

  @SerializedName("shopUid")
  private Long shopUid = null;

  /**
   * totalCount and totalPage sit in the same object as the paging inputs; nothing here computes
   * totalPage from totalCount and pageSize.
   */
  @SerializedName("totalCount")
  private Integer totalCount = null;

  @SerializedName("totalPage")
  private Integer totalPage = null;

  @SerializedName("vehicleGuid")
  private String vehicleGuid = null;

  @ApiModelProperty(value = "")
  public String getCompositorFieldName() {
    return compositorFieldName;
  }

  public void setCompositorFieldName(String compositorFieldName) {
    this.compositorFieldName = compositorFieldName;
  }

  @ApiModelProperty(value = "")
  public CompositorTypeEnum getCompositorType() {
    return compositorType;
  }

  public void setCompositorType(CompositorTypeEnum compositorType) {
    this.compositorType = compositorType;
  }

  @ApiModelProperty(value = "")
  public String getDateFrom() {
    return dateFrom;
  }

  public void setDateFrom(String dateFrom) {
    this.dateFrom = dateFrom;
  }

  @ApiModelProperty(value = "")
  public String getDateTo() {
    return dateTo;
  }

  public void setDateTo(String dateTo) {
    this.dateTo = dateTo;
  }

  @ApiModelProperty(value = "")
  public Boolean getNeedSearchBookNum() {
    return needSearchBookNum;
  }

  public void setNeedSearchBookNum(Boolean needSearchBookNum) {
    this.needSearchBookNum = needSearchBookNum;
  }

  @ApiModelProperty(value = "")
  public String getOrdersStatus() {
    return ordersStatus;
  }

  public void setOrdersStatus(String ordersStatus) {
    this.ordersStatus = ordersStatus;
  }

  @ApiModelProperty(value = "")
  public List<String> getOrdersStatusList() {
    // Returns the stored list itself, not a copy, so changes made through the returned list show
    // up in this object and in its next JSON output. The setter likewise keeps the caller's
    // reference.
    return ordersStatusList;
  }

  public void setOrdersStatusList(List<String> ordersStatusList) {
    this.ordersStatusList = ordersStatusList;
  }

  @ApiModelProperty(value = "")
  public Integer getPageNo() {
    return pageNo;
  }

  public void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  @ApiModelProperty(value = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  @ApiModelProperty(value = "")
  public String getReplyStatus() {
    return replyStatus;
  }

  public void setReplyStatus(String replyStatus) {
    this.replyStatus = replyStatus;
  }

  @ApiModelProperty(value = "")
  public String getSearchText() {
    return searchText;
  }

  public void setSearchText(String searchText) {
    this.searchText = searchText;
  }

  @ApiModelProperty(value = "")
  public String getSearchType() {
    return searchType;
  }

  public void setSearchType(String searchType) {
    this.searchType = searchType;
  }

  @ApiModelProperty(value = "")
  public Long getShopUid() {
    return shopUid;
  }

  public void setShopUid(Long shopUid) {
    this.shopUid = shopUid;
  }

  @ApiModelProperty(value = "")
  public Integer getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }

  @ApiModelProperty(value = "")
  public Integer getTotalPage() {
    return totalPage;
  }

  public void setTotalPage(Integer totalPage) {
    this.totalPage = totalPage;
  }

  @ApiModelProperty(value = "")
  public String getVehicleGuid() {
    return vehicleGuid;
  }

  public void setVehicleGuid(String vehicleGuid) {
    this.vehicleGuid = vehicleGuid;
  }


  /**
   * Uses the same layout as the order update model's toString. ordersStatusList is printed through
   * the list's own toString, and it is printed as null when unset.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrdersSearchConditionDTO {\n");
    
    sb.append("  compositorFieldName: ").append(compositorFieldName).append("\n");
    sb.append("  compositorType: ").append(compositorType).append("\n");
    sb.append("  dateFrom: ").append(dateFrom).append("\n");
    sb.append("  dateTo: ").append(dateTo).append("\n");
    sb.append("  needSearchBookNum: ").append(needSearchBookNum).append("\n");
    sb.append("  ordersStatus: ").append(ordersStatus).append("\n");
    sb.append("  ordersStatusList: ").append(ordersStatusList).append("\n");
    sb.append("  pageNo: ").append(pageNo).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    sb.append("  replyStatus: ").append(replyStatus).append("\n");
    sb.append("  searchText: ").append(searchText).append("\n");
    sb.append("  searchType: ").append(searchType).append("\n");
    sb.append("  shopUid: ").append(shopUid).append("\n");
    sb.append("  totalCount: ").append(totalCount).append("\n");
    sb.append("  totalPage: ").append(totalPage).append("\n");
    sb.append("  vehicleGuid: ").append(vehicleGuid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
