/*
 * Serves attribution reporting for a kx: failures go to the error reporter under a fixed handler
 * tag, the reporting config comes from the kx, and d sends a URL.
 */
package com.google.android.gms.internal.ads;

public final class ll implements r41, q20
{
    public final kx i;

    public ll(kx kx)
    {
        i = kx;
    }

    @Override
    public final void F(Throwable paramThrows) {
        runtime.Logger.instance.errorReporter.reportException("DefaultGmsgHandlers.attributionReportingManager", paramThrows);
    }

    @Override
    public final config.ReportingConfig a_6() {
        return i.r();
    }

    @Override
    public final void d(Object object) {
        // The object must be a String; any other type makes this cast throw ClassCastException
        // before anything is sent.
        String reportingurl = (String) object;

        kx ad = i;

        (new reporting.ReportSender(ad.getContext(), ad.k().i, reportingurl)).send();
    }
}
