/*
 * Opens the app the way the launcher would. It sets up the startup provider by hand, asks the
 * package manager for the launch intent, builds that activity through its full start and lets
 * queued work run. Then it draws the window's decor view into a bitmap and writes it out as a PNG.
 */
package coco.melon.tiles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.startup.InitializationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app's launcher activity the way a home screen would and saves what it
 * shows to target/launch.png. Run with: mvn -q test -Dtest=Launch (left out of plain mvn test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

  @Test
  public void launch() throws Exception {
    // the host's part: Android creates the manifest's startup provider for the process
    Robolectric.setupContentProvider(InitializationProvider.class, "coco.melon.tiles.androidx-startup");
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Resolved from the manifest at run time, so a change of launcher activity needs no change
    // here.
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
    // Lets posted work such as layout or loading run before the drawing.
    shadowOf(Looper.getMainLooper()).idle();
    View decor = activity.getWindow().getDecorView();
    // Sized to the laid-out decor; createBitmap throws if either side is zero.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    // Native graphics mode, set on the class, makes this draw real pixels.
    decor.draw(new Canvas(bitmap));
    File png = new File("target/launch.png").getAbsoluteFile();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Launched " + launcher.getName() + " -> " + png);
  }
}
