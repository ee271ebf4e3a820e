/*
 * Inflates every generated view binding class found in the compiled databinding folder and checks
 * that each one has a root view and a non-null view in every public instance field. The inflater
 * comes from a PayallActivity, so each layout inflates with an activity's context and theme.
 */
package cn.pelrolio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.pelrolio.core.act.PayallActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every view binding inflates its layout and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void everyBindingFindsItsViews() throws Exception {
        LayoutInflater inflater = Ui.open(PayallActivity.class).getLayoutInflater();
        String[] classes = new File("target/classes/cn/pelrolio/core/databinding").list();
        // Pins the number of binding classes at 38, so adding or removing a layout with view
        // binding changes this count.
        assertEquals(38, classes.length);
        for (String file : classes) {
            Class<?> binding = Class.forName("cn.pelrolio.core.databinding." + file.replace(".class", ""));
            // Each generated binding has a static inflate(LayoutInflater), which is invoked
            // reflectively with a null receiver.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
            for (Field field : binding.getFields()) {
                // Only instance fields are the bound views; static members of the class are
                // skipped.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(binding.getSimpleName() + "." + field.getName(), ((View) field.get(bound)));
                }
            }
        }
    }
}
