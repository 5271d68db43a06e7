/*
 * Declares an empty final class in this package, with no members.
 */
package com.zenvonor.mobile.adapters;

public final class OrderListAdapter$$ExternalSyntheticBackport0 {}
