package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class UploadJob implements SuspendBlock {
    public final HomeFragment fragment;
    public final Uri uri;
    public final String label;

    public UploadJob(HomeFragment fragment, Uri uri, String label, Resumable continuation) {
        this.fragment = fragment;
        this.uri = uri;
        this.label = label;
    }

    @Override
    public Object invoke(Object receiver, Resumable continuation) {
        ScanResult result = fragment.scanResult;
        StringBuilder report = new StringBuilder(label).append('\n').append(result.title).append('\n')
                .append(result.message).append('\n').append(result.verdict).append('\n').append(result.detail).append('\n');
        for (Object element : result.steps) {
            ItemData step = (ItemData) element;
            report.append('L').append(step.layer).append(' ').append(step.title).append(" [").append(step.state)
                    .append("] ").append(step.subtitle).append(' ').append(step.detail).append('\n');
        }
        try (OutputStream out = fragment.requireContext().getContentResolver().openOutputStream(uri)) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }
}
