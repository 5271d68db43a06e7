/*
 * Builds a SelectionList request that asks the server for any mix of lookup lists. Callers set
 * flags through the request methods, or pass list keys to a constructor, before execute.
 * prepareRequestParameters then writes a key with value 1 for each selected list. Parsing is left
 * to the JSONParserListener given to the constructor; if that is null, the reply is not parsed.
 */
package com.zenvonor.mobile.webservices;

import org.json.JSONException;

public class SelectionListsService extends JSONServiceTask
{
    /**
     * Each flag below maps to one request key in prepareRequestParameters; all start false and no
     * shown method clears them.
     */
    private boolean requestResultList = false;

    private boolean requestPreGroups = false;

    private boolean requestHistoryCategories = false;

    private boolean requestAccountUsers = false;

    private boolean requestAccountReps = false;

    private boolean requestIndustries = false;

    private boolean requestTaxRates = false;

    private boolean requestShipCarriers = false;

    private boolean requestSources = false;

    private boolean requestGroups = false;

    private boolean requestJobRoles = false;

    private boolean requestPresentationStatus = false;

    private boolean requestOrderStatus = false;

    private boolean requestOrderSuppliers = false;

    private boolean requestSpecialTypes = false;

    private boolean requestPayTerms = false;

    private boolean requestProjectWorkflow = false;

    private boolean requestReasonTypeList = false;

    private boolean requestRecentSearches = false;

    private boolean requestRecentSupplierSearches = false;

    /**
     * Extra keys sent as they are, each with value 1; null when the two-argument constructor is
     * used.
     */
    private String[] mListType;

    /**
     * Wraps a single key, so new SelectionListsService(p, l, "X") sends X with value 1.
     */
    public SelectionListsService(JSONParserListener p, ServiceListener l, String listType)
    {
        this(p, l, new String[]{listType});
    }

    public SelectionListsService(JSONParserListener p, ServiceListener l, String[] listTypes)
    {
        super(p, l, "SelectionList");
        this.mListType = listTypes;
    }

    public SelectionListsService(JSONParserListener p, ServiceListener l)
    {
        super(p, l, "SelectionList");
    }

    public void requestResultList()
    {
        requestResultList = true;
    }

    /**
     * Sets the flag sent as PrefGroupLabels.
     */
    public void requestPrefGroups()
    {
        requestPreGroups = true;
    }

    public void requestHistoryCategories()
    {
        requestHistoryCategories = true;
    }

    public void requestAccountUsers()
    {
        requestAccountUsers = true;
    }

    public void requestAccountReps()
    {
        requestAccountReps = true;
    }

    public void requestIndustries()
    {
        requestIndustries = true;
    }

    public void requestTaxRates()
    {
        requestTaxRates = true;
    }

    public void requestShipCarriers()
    {
        requestShipCarriers = true;
    }

    public void requestSources()
    {
        requestSources = true;
    }

    public void requestGroups()
    {
        requestGroups = true;
    }

    public void requestJobRoles()
    {
        requestJobRoles = true;
    }

    public void requestPresentationStatus()
    {
        requestPresentationStatus = true;
    }

    /**
     * Selects the seven lists sent as AcctReps, CRMIndustries, TaxRates, CRMShipCarriers,
     * CRMSources, CRMGroups and AcctUsers.
     */
    public void requestClientCreationFields()
    {
        requestAccountReps = true;
        requestIndustries = true;
        requestTaxRates = true;
        requestShipCarriers = true;
        requestSources = true;
        requestGroups = true;
        requestAccountUsers = true;
    }

    /**
     * Selects AcctReps and CRMTaskReasonTypes; the task result types need a separate
     * requestResultList call.
     */
    public void requestTaskCreationFields()
    {
        requestAccountReps = true;
        requestReasonTypeList = true;
    }

    public void requestClientFilterFields()
    {
        requestAccountReps = true;
        requestGroups = true;
    }

    public void requestOrderStatus()
    {
        requestOrderStatus = true;
    }

    public void requestOrderSuppliers()
    {
        requestOrderSuppliers = true;
    }

    public void requestSpecialTypes()
    {
        requestSpecialTypes = true;
    }

    public void requestPayTerms()
    {
        requestPayTerms = true;
    }

    public void requestProjectWorkflow()
    {
        requestProjectWorkflow = true;
    }

    /**
     * Sets the two recent-search flags to opposite values, so exactly one of RecentProdSearches
     * and RecentSuppSearches is sent; a later call to either setter overrides an earlier one.
     */
    public void setRequestRecentProductSearches(boolean isRecentProductSearch)
    {
        requestRecentSearches = isRecentProductSearch;
        requestRecentSupplierSearches = !isRecentProductSearch;
    }

    /**
     * Mirror of setRequestRecentProductSearches: true asks for supplier searches only, false for
     * product searches only.
     */
    public void setRequestSupplierSearches(boolean isSupplierSearch)
    {
        requestRecentSupplierSearches = isSupplierSearch;
        requestRecentSearches = !isSupplierSearch;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException
    {
        // Base fields first, then list keys; each key below appears only when its flag is set.
        super.prepareRequestParameters();

        if (requestPreGroups)
        {
            mJsonParameter.put("PrefGroupLabels", 1);
        }
        if (requestHistoryCategories)
        {
            mJsonParameter.put("ClientHistoryCategories", 1);
        }
        if (requestAccountReps)
        {
            mJsonParameter.put("AcctReps", 1);
        }
        if (requestIndustries)
        {
            mJsonParameter.put("CRMIndustries", 1);
        }
        if (requestTaxRates)
        {
            mJsonParameter.put("TaxRates", 1);
        }
        if (requestShipCarriers)
        {
            mJsonParameter.put("CRMShipCarriers", 1);
        }
        if (requestSources)
        {
            mJsonParameter.put("CRMSources", 1);
        }
        if (requestGroups)
        {
            mJsonParameter.put("CRMGroups", 1);
        }
        if (requestResultList)
        {
            mJsonParameter.put("CRMTaskResultTypes", 1);
        }
        if (requestReasonTypeList)
        {
            mJsonParameter.put("CRMTaskReasonTypes", 1);
        }
        if (requestJobRoles)
        {
            mJsonParameter.put("CRMJobRoles", 1);
        }
        if (requestAccountUsers)
        {
            mJsonParameter.put("AcctUsers", 1);
        }
        if (requestSpecialTypes)
        {
            mJsonParameter.put("SpecialTypes", 1);
        }
        if (requestPresentationStatus)
        {
            mJsonParameter.put("PresStatuses", 1);
        }
        if (requestPayTerms)
        {
            mJsonParameter.put("PayTerms", 1);
        }
        if (requestProjectWorkflow)
        {
            mJsonParameter.put("ProjectWorkflowChecklist", 1);
        }
        if (requestRecentSearches)
        {
            mJsonParameter.put("RecentProdSearches", 1);
        }
        if (requestRecentSupplierSearches)
        {
            mJsonParameter.put("RecentSuppSearches", 1);
        }
        // Unlike the other lists, these two keys are always sent, with 0 when not requested.
        mJsonParameter.put("OMOrderStatusTypes", requestOrderStatus ? 1 : 0);
        mJsonParameter.put("OMSuppliers", requestOrderSuppliers ? 1 : 0);
        // Constructor keys go last, so a key matching one above, such as OMSuppliers, is
        // overwritten with 1.
        if (mListType != null)
        {
            for (String listType : mListType)
            {
                mJsonParameter.put(listType, 1);
            }
        }
    }
}
