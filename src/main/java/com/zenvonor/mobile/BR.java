/*
 * Maps 246 names to distinct int constants, running from _all at 0 to zipRadiusEnabled at 245 with
 * no gaps, each value being the name's position in alphabetical order. The class holds no state
 * and runs no code; other code only reads these numbers, so a name's meaning comes entirely from
 * where it is passed or compared.
 */
package com.zenvonor.mobile;

/**
 * Every member is a static final int initialised with a literal, so each is a constant variable
 * under the Java language rules. It can serve as a switch case label, callers hold the value
 * itself, and a changed number reaches only code that is rebuilt.
 */
public class BR {
  /**
   * Lowest value, 0; it sorts first because every other name starts with a lowercase letter and
   * the underscore orders before those.
   */
  public static final int _all = 0;

  /**
   * The four accepts names take 1 through 4. Values must stay unique, since code comparing an int
   * to these constants cannot tell two names apart if they share a number.
   */
  public static final int acceptsCatalogRequest = 1;

  public static final int acceptsProductionOrders = 2;

  public static final int acceptsRequestForQuote = 3;

  public static final int acceptsSampleOrders = 4;

  public static final int accountNum = 5;

  public static final int accountOwner = 6;

  public static final int accountRep = 7;

  public static final int active = 8;

  public static final int activity = 9;

  public static final int advancedSearch = 10;

  public static final int allFieldsValid = 11;

  public static final int allowPayments = 12;

  /**
   * The base name comes first, then All at 44 and Any at 45, because a shorter name sorts before
   * longer names it prefixes and "All" sorts before "Any".
   */
  public static final int assembledIn = 13;

  public static final int autoUpdate = 14;

  /**
   * The billTo names fill 15 through 25, and the shipTo names at 198 through 208 repeat the same
   * eleven suffixes in the same order. A billTo value therefore maps to its shipTo partner by
   * adding 183; for example billToZip 25 pairs with shipToZip 208.
   */
  public static final int billToAddress1 = 15;

  public static final int billToAddress2 = 16;

  public static final int billToAttention = 17;

  public static final int billToCity = 18;

  public static final int billToCompany = 19;

  public static final int billToCountry = 20;

  public static final int billToEmail = 21;

  public static final int billToFax = 22;

  public static final int billToPhone = 23;

  /**
   * Digits order before letters, so dimension1 to dimension3 take 65 to 67 and
   * dimensionApproximate follows at 68. The Button and Unit triples then run 69 to 71 and 72 to
   * 74, so matching suffixes sit three apart, for example dimensionButton2 70 and dimensionUnit2
   * 73.
   */
  public static final int billToState = 24;

  public static final int billToZip = 25;

  public static final int blankProducts = 26;

  public static final int callback = 27;

  public static final int canadianFriendly = 28;

  public static final int carrier = 29;

  public static final int categories = 30;

  public static final int category = 31;

  public static final int city = 32;

  public static final int clientId = 33;

  public static final int clientName = 34;

  public static final int clientSideStatus = 35;

  public static final int clientUpdates = 36;

  /**
   * Follows the dimension pattern with two slots per group, but imprintMinimum at 96 falls between
   * the Button pair (94, 95) and the Unit pair (97, 98) alphabetically. A button therefore sits
   * three below its unit rather than two, for example imprintButton1 94 and imprintUnit1 97.
   */
  public static final int codedPricing = 37;

  public static final int color = 38;

  public static final int colorEnabled = 39;

  public static final int commisionable = 40;

  public static final int company = 41;

  public static final int companyName = 42;

  public static final int complianceStandards = 43;

  public static final int complianceStandardsAll = 44;

  public static final int complianceStandardsAny = 45;

  public static final int contact = 46;

  /**
   * The mail names fill 111 to 116 with only six suffixes. Unlike the billTo block, they have no
   * Attention, Company, Email, Fax or Phone entries.
   */
  public static final int contactId = 47;

  public static final int contactName = 48;

  public static final int country = 49;

  public static final int createdDate = 50;

  public static final int creditCardsAccepted = 51;

  public static final int currency = 52;

  public static final int currentProducts = 53;

  public static final int custPoNum = 54;

  public static final int decoratedIn = 55;

  public static final int decoratedProducts = 56;

  public static final int decorationAvailable = 57;

  public static final int decorationMethods = 58;

  public static final int decorator = 59;

  public static final int decoratorPrograms = 60;

  public static final int decoratorSearch = 61;

  public static final int decoratorServices = 62;

  public static final int deleted = 63;

  public static final int description = 64;

  public static final int dimension1 = 65;

  public static final int dimension2 = 66;

  public static final int dimension3 = 67;

  public static final int dimensionApproximate = 68;

  /**
   * The four productRating names at 155 to 158 and the four supplierRating names at 220 to 223
   * share the suffix order none, All, Enabled, Mine. Each supplier value is therefore its product
   * partner plus 65, for example productRatingMine 158 and supplierRatingMine 223.
   */
  public static final int dimensionButton1 = 69;

  public static final int dimensionButton2 = 70;

  public static final int dimensionButton3 = 71;

  public static final int dimensionUnit1 = 72;

  public static final int dimensionUnit2 = 73;

  public static final int dimensionUnit3 = 74;

  public static final int discontinued = 75;

  public static final int dropShip = 76;

  public static final int ecoFriendly = 77;

  public static final int email = 78;

  public static final int enableDashboard = 79;

  public static final int eqp = 80;

  public static final int esg = 81;

  public static final int estShipDate = 82;

  public static final int eventDate = 83;

  public static final int excludeWearables = 84;

  public static final int excludedDecorators = 85;

  public static final int excludedSuppliers = 86;

  public static final int exclusive = 87;

  public static final int fax = 88;

  public static final int freshIdeas = 89;

  public static final int id = 90;

  public static final int imprint1 = 91;

  public static final int imprint2 = 92;

  public static final int imprintApproximate = 93;

  public static final int imprintButton1 = 94;

  public static final int imprintButton2 = 95;

  public static final int imprintMinimum = 96;

  public static final int imprintUnit1 = 97;

  public static final int imprintUnit2 = 98;

  public static final int inStock = 99;

  public static final int includeAllActive = 100;

  public static final int includeClosed = 101;

  public static final int includeDeleted = 102;

  public static final int includeRush = 103;

  public static final int includeUnspecifiedColor = 104;

  public static final int itemName = 105;

  public static final int itemNum = 106;

  public static final int itemNumExact = 107;

  public static final int keywords = 108;

  public static final int location = 109;

  public static final int madeIn = 110;

  public static final int mailAddress1 = 111;

  public static final int mailAddress2 = 112;

  /**
   * zip, zipRadius and zipRadiusEnabled close the list at 243 to 245. An array indexed by these
   * values needs 246 slots, one more than the highest value.
   */
  public static final int mailCity = 113;

  public static final int mailCountry = 114;

  public static final int mailState = 115;

  public static final int mailZip = 116;

  public static final int minRatings = 117;

  public static final int minorityOwned = 118;

  public static final int myFavorites = 119;

  public static final int myPromoDashboardUrl = 120;

  public static final int naftaProficient = 121;

  public static final int name = 122;

  public static final int needInHandsDate = 123;

  public static final int newDecorators = 124;

  public static final int newProducts = 125;

  public static final int noSetupCharges = 126;

  public static final int nonUnionMade = 127;

  public static final int nonUnionShop = 128;

  public static final int notRatedByMe = 129;

  public static final int notes = 130;

  public static final int notesOnly = 131;

  public static final int officiallyLicensed = 132;

  public static final int okForAllAudiences = 133;

  public static final int orderNotes = 134;

  public static final int othersSearch = 135;

  public static final int payMethod = 136;

  public static final int personalId = 137;

  public static final int phone = 138;

  public static final int picturedProducts = 139;

  public static final int popularProducts = 140;

  public static final int ppaiCodeOfConduct = 141;

  public static final int ppaiPsa = 142;

  public static final int preferenceGroups = 143;

  public static final int premiums = 144;

  public static final int premiumsIncentives = 145;

  public static final int priceAccurate = 146;

  public static final int priceCatalog = 147;

  public static final int priceCodeMin = 148;

  public static final int priceHigh = 149;

  public static final int priceLow = 150;

  public static final int priceNetWholesale = 151;

  public static final int priceQty = 152;

  public static final int pricingSpecials = 153;

  public static final int prodTime = 154;

  public static final int productRating = 155;

  public static final int productRatingAll = 156;

  public static final int productRatingEnabled = 157;

  public static final int productRatingMine = 158;

  public static final int productSafetyAware = 159;

  public static final int productSearch = 160;

  public static final int progress = 161;

  public static final int project = 162;

  public static final int projectFilter = 163;

  public static final int projectName = 164;

  public static final int projectOwner = 165;

  public static final int proof = 166;

  public static final int qcaCertified = 167;

  public static final int recentAward = 168;

  public static final int recentAwards = 169;

  public static final int recyclable = 170;

  public static final int request = 171;

  public static final int residentialAddress = 172;

  public static final int rushRequested = 173;

  public static final int salesperson = 174;

  public static final int samplesOnHand = 175;

  public static final int searchAmount = 176;

  public static final int searchBatchDay = 177;

  public static final int searchBatchDayText = 178;

  public static final int searchCardNumber = 179;

  public static final int searchCardNumberFirstFour = 180;

  public static final int searchCardNumberLastFour = 181;

  public static final int searchCompany = 182;

  public static final int searchDateBegin = 183;

  public static final int searchDateEnd = 184;

  public static final int searchDescription = 185;

  public static final int searchOrderNum = 186;

  public static final int searchType = 187;

  public static final int shipAddress1 = 188;

  public static final int shipAddress2 = 189;

  public static final int shipCity = 190;

  public static final int shipCountry = 191;

  public static final int shipPoint = 192;

  public static final int shipPointMiles = 193;

  public static final int shipPointRegion = 194;

  public static final int shipPointZip = 195;

  public static final int shipSame = 196;

  public static final int shipState = 197;

  public static final int shipToAddress1 = 198;

  public static final int shipToAddress2 = 199;

  public static final int shipToAttention = 200;

  public static final int shipToCity = 201;

  public static final int shipToCompany = 202;

  public static final int shipToCountry = 203;

  public static final int shipToEmail = 204;

  public static final int shipToFax = 205;

  public static final int shipToPhone = 206;

  public static final int shipToState = 207;

  public static final int shipToZip = 208;

  public static final int shipVia = 209;

  public static final int shipZip = 210;

  public static final int shippingAct = 211;

  public static final int shippingNotifications = 212;

  public static final int socialRespCauses = 213;

  public static final int socialRespPrograms = 214;

  public static final int specialsOnly = 215;

  public static final int state = 216;

  public static final int status = 217;

  public static final int subtitleText = 218;

  public static final int supplier = 219;

  public static final int supplierRating = 220;

  public static final int supplierRatingAll = 221;

  public static final int supplierRatingEnabled = 222;

  public static final int supplierRatingMine = 223;

  public static final int supplierSearch = 224;

  public static final int taxRate = 225;

  public static final int terms = 226;

  public static final int themes = 227;

  public static final int themesPlaceholder = 228;

  public static final int title = 229;

  public static final int tradeshows = 230;

  public static final int unionMade = 231;

  public static final int unionShop = 232;

  public static final int updatedDate = 233;

  public static final int verifiedOnly = 234;

  public static final int veteranOwned = 235;

  public static final int viewMyClientsOnly = 236;

  public static final int visitedBoothsOnly = 237;

  public static final int webAddress = 238;

  public static final int withPersonalNotes = 239;

  public static final int withSpecials = 240;

  public static final int womenOwned = 241;

  public static final int workflow = 242;

  public static final int zip = 243;

  public static final int zipRadius = 244;

  public static final int zipRadiusEnabled = 245;
}
