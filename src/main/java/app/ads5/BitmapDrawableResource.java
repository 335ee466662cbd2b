/*
 * Adapts a Glide Bitmap resource into a BitmapDrawable resource: size, recycling and
 * initialization are forwarded to the wrapped bitmap resource, and each get builds a drawable over
 * its bitmap using the given Resources.
 */
package app.ads5;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class BitmapDrawableResource implements Resource, Initializable{


    public final Resources resources;
    public final Resource<Bitmap> resource;

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> resource) {
        // A null argument throws NullPointerException here, at construction rather than at first
        // use.
        this.resources = Objects.requireNonNull(resources, "Argument must not be null");
        this.resource = Objects.requireNonNull(resource, "Argument must not be null");
    }

    @Override
    public void initialize() {
        Resource<Bitmap> resource = this.resource;
        // Forwarded only when the wrapped resource needs initialization; otherwise this is a
        // no-op.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }

    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        // A null bitmap resource gives null, so a failed decode can be passed straight through.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public BitmapDrawable get() {
        // Each call makes a new drawable, but all of them share the bitmap that recycle releases.
        return new BitmapDrawable(this.resources, (Bitmap) this.resource.get());
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public void recycle() {
        this.resource.recycle();
    }
}
