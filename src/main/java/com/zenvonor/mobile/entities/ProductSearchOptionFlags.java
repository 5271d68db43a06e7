package com.zenvonor.mobile.entities;

/**
 * Holds all the flags to be set for the product search criteria.
 * 
 * 
 */
public interface ProductSearchOptionFlags {
	
	/**
	 * Many constants share a bit value, for example SO_SPECIALS and SO_INSTOCK, or SO_DISCONTINUED
	 * and SO_VETERANOWNED. A bit's meaning therefore depends on which option field it is placed
	 * in, so check both the value and the field before combining flags.
	 */
	static final int SO_SPECIALS = 0x00000001;	// Set this flag to only return products that are on Special. 
	static final int SO_INSTOCK = 0x00000001;	// In stock special pricing. The flag is
												// the same as SO_SPECIALS.
	static final int SO_DISCONTINUED = 0x00000002; // Discontinued flag
	static final int SO_ENVFRIENDLY = 0x00000004;  // Environmentally Friendly flag
	static final int SO_EXCLUSIVE = 0x00000004;    // Exclusive flag 
	static final int SO_VETERANOWNED = 0x00000002;// Veteran Owned flag.
	static final int SO_RECYCLABLE = 0x00000008;   // Recyclable product flag.
	static final int SO_PPAIPSA = 0x00000008;	 // This is the PPAI PSA flag.
	static final int SO_VERIFIED = 0x00000010;   // Verified product flag.
	static final int SO_EXCLUDEWEARABLES = 0x00000010; // Exclude wearables flag.
	static final int SO_NEWPRODS = 0x00000020;   // New Product Flag.
	static final int SO_NOSETUPCHARGES = 0x00000020; // No Set Up Charges flag.
	static final int SO_PREMIUMS = 0x00000040;	 // Search for "Premiums"
	static final int SO_POPULAR = 0x00000040;	 // Popular flag.
	/**
	 * 0x80 is 128 in decimal.
	 */
	static final int SO_LICENSED = 0x00000080;   // Licensed flag. The flag value would be hex 80
												 // and the decimal value would be 128.
	static final int SO_FAVORITES = 0x00000080;  // Search for "favorites".
	static final int SO_ALLAUDIENCES = 0x00000100; // Suitable for all audiences
	static final int SO_ITEMNUMEXACT = 0x00000100; // Item # Exact	
	static final int SO_BLANK = 0x00000200;		// Blank products.
	static final int SO_DECORATED = 0x00000400; // Decorated product.
	static final int SO_DECORATIONAVAIL = 0x00000400;
	static final int SO_CODEDPRICES = 0x00000800;  // Coded prices available. 
	static final int SO_CANADIANFRIENDLY = 0x00000800;	// Canadian Friendly
	static final int SO_PICTURES = 0x00001000;		// Only products with pictures known as Pictures Only
	static final int SO_CURRENT = 0x00002000;
	static final int SO_NAFTA = 0x00008000;		// NAFTA Products
	static final int SO_UNIONMADE = 0x00004000;							// Union Made
	static final int SO_EXCLUDEDSUPP = 0x00020000;		// Excluded Suppliers removes these from the search
	static final int SO_CREDITCARDS = 0x00010000;						// Credit Cards Accepted
	static final int SO_AIACATALOG = 0x01000000;						// AIA Catalog Handbook
	static final int SO_FRESHIDEAS = 0x20000000;						// Fresh Ideas
	static final int SO_MINORITYOWNED = 0x00080000;						// Minority Owned
	static final int SO_QCACERTIFIED = 0x00200000;						// QCA Certified Suppliers only
	static final int SO_SPECIALPRICING = 0x00400000;					// Special Pricing
	static final int SO_NONUNIONMADE = 0x00800000;		// Non Union Made
	/**
	 * 0x80000000 is the sign bit, so this int is negative (Integer.MIN_VALUE). Test it with a
	 * bitwise AND rather than a greater-than comparison.
	 */
	static final int SO_WOMENOWNED = 0x80000000;							// Women Owned
	static final int SO_PPAICODE = 0x02000000;			// PPAI Code Of Ethics
	static final int SO_RECENTAWARD = 0x40000000;						// Recent Award Winner
	static final int SO_SAMPLESONHAND = 0x10000000;						// Samples on Hand
	// The following forces a search in ALL supplier ratings.
	static final int SO_INCLUDEUNRATEDSUPPS = 0x00100000;	
	/**
	 * This controls unrated products. Unrated suppliers are controlled separately by
	 * SO_INCLUDEUNRATEDSUPPS.
	 */
	static final int SO_INCLUDEUNRATEDPRODS = 0x08000000;	// This forces a search for all products including the unrated
															// products.
	static final int SO_USEMYSUPPRATINGS = 0x00040000;		// Use MY supplier ratings and not the read only ratings.
	static final int SO_USEMYPRODRATINGS = 0x04000000;		// Use MY Product ratings and not the read only ratings.
}
