package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * InsuranceCompany
 */
@ApiModel(description = "")
public class InsuranceCompany implements Serializable {

}
