/*
 * Search option flags, each a distinct power of two, so several can be OR-ed into one int and each
 * tested with a bitwise AND.
 */
package com.zenvonor.mobile.entities;

public interface SupplierSearchOptionFlags {
    int SSO_PERSONALNOTES = 1;
    int SSO_NOTRATED = 2;
    int SSO_WITHSPECIALS = 4;
    int SSO_PREMIUMS = 8;
    int SSO_NEWSUPPS = 16;
    int SSO_MINOROTIYOWNED = 32;
    int SSO_WOMENOWNED = 64;
    int SSO_VETERANOWNED = 128;
    int SSO_UNIONSHOP = 256;
    int SSO_NONUNIONSHOP = 512;
    int SSO_SOCIALRESP = 1024;
    int SSO_PPAICODEOFCONDUCT = 2048;
    int SSO_PPAIPSA = 4096;
    int SSO_RECENTAWARD = 8192;

    /**
     * Continues the doubling after 8192; for example, combining SSO_NOTRATED with this flag gives
     * 2 + 16384 = 16386.
     */
    int SSO_EXCLUDEDSUPPS = 1 << 14; //16384
}
