/*
 * An empty public class that declares no members and runs nothing.
 */
package com.zenvonor.mobile;

public class DataBindingTriggerClass {
}
