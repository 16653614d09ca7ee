/*
 * Glide decoder that parses an input stream into an AndroidSVG document wrapped as a resource,
 * which SvgDrawableTranscoder can turn into a drawable.
 */
package app.image.glide.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link SvgDecoder}: 从 {@link InputStream} 解码出 SVG
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    public SvgDecoder() {
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Claims every stream whatever its content, so non-SVG data fails later in decode.
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // The parse error becomes the IOException the decoder contract allows, so Glide
            // reports a failed load; width, height and options are not used.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
