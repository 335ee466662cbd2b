/*
 * Abstract value type that exposes one nullable product id.
 */
package product;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Product {

    @Nullable
    public abstract Integer getProductId();

}
