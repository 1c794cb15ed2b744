package listeners;

import android.media.MediaScannerConnection;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.jvm.internal.Ref;

/** The snackbar action that scans a file the library lacks into the media store. */
public final class ScanActionListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public final Ref.ObjectRef<?> file;

    public ScanActionListener(Fragment fragment, int kind, Ref.ObjectRef<?> file) {
        this.fragment = fragment;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{((File) file.element).getPath()}, null, null);
    }
}
