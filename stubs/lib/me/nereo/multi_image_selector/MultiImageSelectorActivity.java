// Stand-in for multi-image-selector's picker screen (not served here): lists the image files in the
// device's Pictures and DCIM folders, lets the user tick up to the given count, and returns the
// ticked paths as the "select_result" string-list extra.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a scrolling list of checkboxes, one per JPEG or PNG file, and on the done button returns
 * the ticked paths; onTick enforces the count as boxes change.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_COUNT = "max_select_count";
    static final String EXTRA_ORIGIN = "default_list";

    private final List<CheckBox> boxes = new ArrayList<>();
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ArrayList<String> origin = getIntent().getStringArrayListExtra(EXTRA_ORIGIN);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Only files directly inside Pictures and DCIM are listed, with subfolders skipped, unlike
        // the library, which finds images through the MediaStore.
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (!(name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    continue;
                }
                CheckBox box = new CheckBox(this);
                box.setText(file.getAbsolutePath());
                box.setChecked(origin != null && origin.contains(file.getAbsolutePath()));
                box.setOnCheckedChangeListener((b, checked) -> onTick(box, checked));
                boxes.add(box);
                list.addView(box);
            }
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, ticked()));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    /** One pick replaces the other; with many, a tick past the count is taken back. */
    private void onTick(CheckBox box, boolean checked) {
        if (!checked) {
            return;
        }
        if (count == 1) {
            for (CheckBox other : boxes) {
                if (other != box) {
                    other.setChecked(false);
                }
            }
        } else if (ticked().size() > count) {
            box.setChecked(false);
        }
    }

    private ArrayList<String> ticked() {
        ArrayList<String> paths = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                paths.add(box.getText().toString());
            }
        }
        return paths;
    }
}
