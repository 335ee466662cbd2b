/*
 * Immutable Product with one nullable id, whose string form, equality and hashing all rest on that
 * id alone.
 */
package product;

import androidx.annotation.Nullable;

public final class ProductData extends Product {

    public final Integer productId;

    public ProductData(@Nullable Integer productId) {
        this.productId = productId;
    }

    @Override
    @Nullable
    public Integer getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        return "ProductData{" +
                "productId=" + productId +
                "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any Product, not just ProductData, by comparing getProductId; two null ids count
        // as equal.
        if (obj instanceof Product) {
            Product that = (Product) obj;
            return (this.productId == null ? that.getProductId() == null : this.productId.equals(that.getProductId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 times 1000003, then XORs in the id's hash: a null id gives 1000003, and id 5
        // gives 1000006.
        int h = 1;
        h *= 1000003;
        h ^= (productId == null) ? 0 : this.productId.hashCode();
        return h;
    }

}
