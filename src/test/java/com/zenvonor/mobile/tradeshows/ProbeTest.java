package com.zenvonor.mobile.tradeshows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;

import org.junit.Test;

public class ProbeTest extends AppTest {

    static java.util.List<String> names(Activity a) {
        RecyclerView rv = a.findViewById(R.id.listTradeshow);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tradeshowDescription)).getText().toString());
        }
        return out;
    }

    @Test
    public void probeDetail() {
        signIn("demo", "demo123");
        for (String show : new String[]{"305", "302", "301", "303"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeshowDetailActivity.class).putExtra("TRADESHOW_ID", show);
            TradeshowDetailActivity detail = start(TradeshowDetailActivity.class, intent);
            RecyclerView rv = detail.findViewById(R.id.listTradeshow);
            waitFor(() -> rv.getChildCount() > 0);
            try { Thread.sleep(1500); } catch (Exception e) {}
            waitFor(() -> true);
            System.out.println("SHOW " + show + " ACTIONS " + names(detail) + " count " + rv.getAdapter().getItemCount());
            int n = rv.getChildCount();
            for (int i = 0; i < n; i++) {
                String name = names(detail).get(i);
                try {
                    rv.getChildAt(i).performClick();
                    long end = System.currentTimeMillis() + 3000;
                    while (Shadows.shadowOf(detail).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                        waitFor(() -> true);
                        try { Thread.sleep(50); } catch (Exception e) {}
                    }
                    Intent next = Shadows.shadowOf(detail).peekNextStartedActivity();
                    if (next == null) {
                        android.app.Dialog d = ShadowDialog.getLatestDialog();
                        System.out.println("  " + name + " -> no activity; dialog " + (d == null ? null : d.isShowing()));
                        if (d != null) { 
                            View msg = d.findViewById(android.R.id.message);
                            System.out.println("     msg " + (msg instanceof TextView ? ((TextView) msg).getText() : null));
                            d.dismiss(); }
                        continue;
                    }
                    System.out.println("  " + name + " -> " + next.getComponent() + " " + next.getExtras());
                    Activity a = next(detail);
                    waitFor(() -> true);
                    try { Thread.sleep(500); } catch (Exception e) {}
                    waitFor(() -> true);
                    System.out.println("     started " + a + " finishing=" + a.isFinishing() + " title=" + a.getTitle());
                    android.app.Dialog d = ShadowDialog.getLatestDialog();
                    if (d != null && d.isShowing()) {
                        View msg = d.findViewById(android.R.id.message);
                        System.out.println("     dialog " + (msg instanceof TextView ? ((TextView) msg).getText() : d));
                        d.dismiss();
                    }
                } catch (Throwable t) {
                    System.out.println("  " + name + " FAILED " + t);
                    t.printStackTrace(System.out);
                }
            }
        }
    }
}
