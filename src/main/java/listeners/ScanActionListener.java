package listeners;

import android.media.MediaScannerConnection;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Ref;

import scan.ScanNotifier;

/** The snackbar action that scans a file the library lacks into the media store, showing its progress. */
public final class ScanActionListener implements View.OnClickListener {
    public final Fragment fragment;
    public final Ref.ObjectRef<?> file;

    public ScanActionListener(Fragment fragment, int kind, Ref.ObjectRef<?> file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // file.element must hold a File by click time. It is read on each click, not at
        // construction.
        String path = ((File) file.element).getPath();
        // A null mime type leaves the scanner to infer the type from the file extension.
        MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{path}, null,
                new ScanNotifier(fragment.requireActivity(), List.of(path)));
    }
}
