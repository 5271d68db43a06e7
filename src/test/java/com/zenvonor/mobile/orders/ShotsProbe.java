package com.zenvonor.mobile.orders;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ShotsProbe extends AppTest {
    static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("/tmp/ordproj-shots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        signIn("demo", "demo123");
        OrdersActivity list = OrderScreens.list().get();
        for (int i = 0; i < 20; i++) Ui.idle();
        save(list.getWindow().getDecorView(), "orders");
        list.findViewById(R.id.fab).performClick();
        Ui.idle();
        save(Ui.dialog().getWindow().getDecorView(), "sheet");
        Ui.dialog().cancel();
        OrderDetailActivity detail = OrderScreens.open(6001);
        save(detail.getWindow().getDecorView(), "general");
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        Ui.settle();
        save(detail.getWindow().getDecorView(), "items");
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(4);
        Ui.settle();
        save(detail.getWindow().getDecorView(), "more");
    }
}
