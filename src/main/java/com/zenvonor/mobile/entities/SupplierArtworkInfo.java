/*
 * Holds a supplier's artwork and imprint terms as Gson maps them from the Art object nested in a
 * Supplier's JSON, with one public field per key constant. Every value except pmsMatching is kept
 * as a String, so charges, DPI and lists of formats or methods arrive exactly as the service
 * writes them, with no numeric parsing or splitting.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because a Supplier, which is itself serializable, holds one of these in mArt. The
 * static key constants are not written by either Java serialization or Gson.
 */
public class SupplierArtworkInfo implements Serializable {
    //API parsing keys
    public static final transient String ART_INFO = "ArtInfo";
    public static final transient String ADDITIONAL_IMPRINTS ="AdditionalImprints";
    public static final transient String ART_CHARGE_PER_HR = "ArtChargePerHr";
    public static final transient String ART_CHARGE_PER_JOB = "ArtChargePerJob";
    public static final transient String COPY_CHANGES ="CopyChanges";
    public static final transient String COPY_CHANGE_CHARGE ="CopyChangeCharge";
    public static final transient String ELECTRONIC_ART_CAPABLE = "ElectronicArtCapable";
    public static final transient String FILE_FORMATS = "FileFormats";
    public static final transient String IMPRINT_COLORS ="ImprintColors";
    public static final transient String IMPRINT_METHODS ="ImprintMethods";
    public static final transient String MIN_DPI = "MinDPI";
    public static final transient String PLATFORMS ="Platforms";
    public static final transient String PMS_CHARGE ="PMSCharge";
    public static final transient String PMS_MATCHING ="PMSMatching";
    public static final transient String PROOF_CHARGE ="ProofCharge";
    public static final transient String PROOF_TYPES = "ProofTypes";
    public static final transient String SOFTWARE = "Software";
    public static final transient String SPEC_SAMPLE_CHARGE ="SpecSampleCharge";

    //region Keys of serialized model
    @SerializedName(ADDITIONAL_IMPRINTS)
    public String additionalImprints;

    @SerializedName(ART_CHARGE_PER_HR)
    public String artChargePerHr;

    @SerializedName(ART_CHARGE_PER_JOB)
    public String artChargePerJob;

    @SerializedName(ART_INFO)
    public String artInfo;

    @SerializedName(COPY_CHANGES)
    public String copyChanges;

    @SerializedName(COPY_CHANGE_CHARGE)
    public String copyChangeCharge;

    @SerializedName(ELECTRONIC_ART_CAPABLE)
    public String electronicArtCapable;

    @SerializedName(FILE_FORMATS)
    public String fileFormats;

    @SerializedName(IMPRINT_COLORS)
    public String imprintColors;

    @SerializedName(IMPRINT_METHODS)
    public String imprintMethods;

    /**
     * MinDPI is a String, so a value sent as the number 300 is read as the text "300".
     */
    @SerializedName(MIN_DPI)
    public String minDPI;

    @SerializedName(PLATFORMS)
    public String platforms;

    @SerializedName(PMS_CHARGE)
    public String pmsCharge;

    /**
     * This is the only boolean here, and a missing PMSMatching key leaves it false. Gson reads a
     * quoted value with Boolean.parseBoolean, so a string gives true only when it is "true" in any
     * letter case.
     */
    @SerializedName(PMS_MATCHING)
    public boolean pmsMatching;

    @SerializedName(PROOF_CHARGE)
    public String proofCharge;

    @SerializedName(PROOF_TYPES)
    public String proofTypes;

    @SerializedName(SOFTWARE)
    public String software;

    @SerializedName(SPEC_SAMPLE_CHARGE)
    public String specSampleCharge;
    //endregion
}
