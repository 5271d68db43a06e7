package com.zenvonor.mobile.entities;

/**
 * Bit flags for the format option masks. Values are reused between separate masks: PF_SHOWITEM and
 * PF_EACHITEMONNEWPAGE are both 1, so check each flag only against its own mask.
 */
public interface PresentationFormatOptions {

	int PF_PRINTINTRO = 512;
	int PF_PRINTCLOSING = 1024;
	int PF_PRINTPRICING = 256;
	int PF_PRINTCATPRCROW = 2048;
	/**
	 * This is bit 31, the int sign bit, so a mask that has it set is negative.
	 */
	int PF_DISCOUNTROWRED = -2147483648;
	int PF_PRINTDISCOUNTROW = 4096;
	/**
	 * Equal to 8192, which is 1 << 13.
	 */
	int PF_PRINTTOTALROW = 2048 * 4;
	int PF_PRINTTOTALPERPCROW = 1 << 25;
	int PF_PRINTTAXROW = 1 << 18;
	int PF_PRINTPRICEROW = 1 << 27;
	int PF_PRINTWARNINGLABELS = 1 << 28;

	int PF_SHOWITEM = 1 << 0;			// The item is turned on
	int PF_ITEM_PAGEBREAK = 1 << 1;	        // The item should always start a new page
	int PF_EACHITEMONNEWPAGE = 1 << 0;	    // Each item starts a new page
	int PF_KEEPTOGETHER = 1 << 1;	            // If the item does not fit on the current page a new one is used
	int PF_CLOSEONFIRSTPG = 1 << 2;
	int PF_COVERPAGE = 1 << 6;
	int PF_PRINTDATE = 1 << 4;

	int PF_PRINTDESCRIPTIONS = 1 << 7;
	int PF_PRINTADDITIONALINFO = 1 << 17;
	int PF_PRINTCOLORINFO = 1 << 14;
	int PF_PRINTIMPRINTINFO = 1 << 15;
	int PF_PRINTPACKAGEINFO = 1 << 16;

	int PF_ITEM_INCLUDETAXINDETAIL = 1 << 2;	// Include the tax in the detail lines

	int PF_INCLUDETAXRATEINDETAIL = 1 << 26;	// Include the tax rate in the detail lines

	int PF_NOINCLUDECHARGESINTOTAL = 1 << 21;

	int PF_ITEM_SHOWADDCHG_SETUPCHG = 1 << 0;	// Show the Setup Charge
	int PF_ITEM_SHOWADDCHG_SCREENCHG = 1 << 1;	// Show the Screen Charge
	int PF_ITEM_SHOWADDCHG_DIECHG = 1 << 2;	    // Show the Die Charge
	int PF_ITEM_SHOWADDCHG_PLATECHG = 1 << 3;	// Show the plate Charge
	int PF_ITEM_SHOWADDCHG_TOOLINGCHG = 1 << 4;// Show the tooling Charge
	int PF_ITEM_SHOWADDCHG_RESETCHG = 1 << 5;	// Show the reset Charge
	int PF_ITEM_SHOWADDCHG_REPEATCHG = 1 << 6;	// Show the repeat Charge
	int PF_ITEM_SHOWADDCHG_ARTCHG = 1 << 9;    // Show the art charge
	int PF_ITEM_SHOWADDCHG_PMSCHG = 1 << 8;    // Show the PMS Charge
	int PF_ITEM_SHOWADDCHG_PROOFCHG = 1 << 11; // Show the proof charge
	int PF_ITEM_SHOWADDCHG_ADDCLRCHG = 1 << 12;// Show the Add color charge
	int PF_ITEM_SHOWADDCHG_SPECCHG = 1 << 10;  // Show the spec charge
	int PF_ITEM_SHOWADDCHG_COPYCHANGECHG = 1 << 7; // Show the copy change charge

	int PF_ITEM_ADDCHGALLQTY_ADDCLR = 1 << 1;
	int PF_ITEM_ADDCHGALLQTY_SHIPCHG = 1 << 2;
	int PF_ITEM_ADDCHGALLQTY_CUSTOMCHG1 = 1 << 3;
	int PF_ITEM_ADDCHGALLQTY_CUSTOMCHG2 = 1 << 4;
	int PF_ITEM_ADDCHGALLQTY_CUSTOMCHG3 = 1 << 5;
	int PF_ITEM_ADDCHGALLQTY_CUSTOMCHG4 = 1 << 6;
	int PF_ITEM_ADDCHGALLQTY_CUSTOMCHG5 = 1 << 7;
	int PF_ITEM_SHOWSHIPPINGINFO = 1 << 3;

	int PF_PRINTADDCHG = 1 << 22;
	int PF_PRINTADDCHGROW = 1 << 24;
	int PF_NUMBERITEMS = 1 << 30;
	int PF_SHOWSIGBLOCK = 1 << 29;
	int PF_INTROPAGEBREAK = 1 << 23;
	int PF_UNLESSNODISCOUNT = 1 << 20;
	int PF_UNLESSSAMEASPRICE = 1 << 19;
}
