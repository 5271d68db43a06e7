package com.zenvonor.mobile.entities;

import java.io.Serializable;

/**
 * "PPDemoFields" object of the Login reply (LoginResponse.getPPDemoFields()). Nothing in the tree
 * reads its fields yet, so it holds none; the payment screen adds what it prefills.
 */
public class PaymentProcessingDemoRec implements Serializable {
}
