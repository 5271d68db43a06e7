package com.zenvonor.mobile.widget;

/**
 * Implemented by objects that must release resources explicitly rather than relying on collection.
 */
public interface IDisposable
{
    /**
     * Releases unmanaged resources
     */
    public void dispose();
}
