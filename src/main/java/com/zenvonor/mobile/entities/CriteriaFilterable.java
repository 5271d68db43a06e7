package com.zenvonor.mobile.entities;

/**
 * Lets an object say whether it matches a given filter value.
 */
public interface CriteriaFilterable {

    boolean appliesCriteria(String value);
}
