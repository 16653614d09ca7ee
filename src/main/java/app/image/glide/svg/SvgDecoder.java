package app.image.glide.svg;

import androidx.annotation.NonNull;

import d.g.a.p.h_2;
import d.g.a.p.j_2;
import d.g.a.p.n.w;
import d.h.a.k_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link SvgDecoder}: 从 {@link InputStream} 解码出 SVG
 */
public class SvgDecoder implements j_2<InputStream, d.h.a.h_2> {

    public SvgDecoder() {
    }

    @Override
    public boolean a(@NonNull InputStream source, @NonNull h_2 options) throws IOException {
        return true;
    }

    @Override
    public w<d.h.a.h_2> a(@NonNull InputStream source, int width, int height, @NonNull h_2 options) throws IOException {
        try {
            d.h.a.h_2 svg = new k_2().a(source, true);
            return new d.g.a.p.p.b<>(svg);
        } catch (d.h.a.j_2 ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
