package app.time.temporal;

import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalAmount;
import org.threeten.bp.temporal.TemporalUnit;

/**
 * Base temporal object providing the adjuster and amount based operations.
 */
public abstract class TemporalArithmetic extends AbstractTemporalAccessor implements Temporal {
    /**
     * Returns an adjusted object of the same type as this object with the adjustment made.
     *
     * @param adjuster the adjuster to use, not null
     * @return an object of the same type with the specified adjustment made, not null
     */
    @Override
    public Temporal with(TemporalAdjuster adjuster) {
        // Double dispatch: the adjuster or amount does the work and decides what type it returns.
        return adjuster.adjustInto(this);
    }

    /**
     * Returns an object of the same type as this object with an amount added.
     *
     * @param amount the amount to add, not null
     * @return an object of the same type with the specified adjustment made, not null
     */
    public Temporal plus(TemporalAmount amount) {
        return amount.addTo(this);
    }

    /**
     * Returns an object of the same type as this object with an amount subtracted.
     *
     * @param amount the amount to subtract, not null
     * @return an object of the same type with the specified adjustment made, not null
     */
    public Temporal minus(TemporalAmount amount) {
        return amount.subtractFrom(this);
    }

    /**
     * Returns an object of the same type as this object with the specified amount subtracted.
     * <p>
     * This adds the negated amount; {@code Long.MIN_VALUE} is handled in two steps.
     *
     * @param amountToSubtract  the amount of the unit to subtract from the result, may be negative
     * @param unit  the unit of the amount to subtract, not null
     * @return an object of the same type with the specified time subtracted, not null
     */
    @Override
    public Temporal minus(long amountToSubtract, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so it is subtracted as MAX_VALUE plus
        // one more unit. Example: MIN_VALUE becomes plus(MAX_VALUE) then plus(1).
        return (amountToSubtract == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1, unit) : plus(-amountToSubtract, unit));
    }

}
