package app.time.temporal;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

/**
 * Default implementations of the query, range and get methods of a temporal accessor.
 */
public abstract class AbstractTemporalAccessor implements TemporalAccessor {

    /**
     * Queries this date-time using the specified query.
     * <p>
     * Null is returned for the zone id, chronology and precision queries;
     * all other queries return the result of {@code queryFrom(this)}.
     *
     * @param <R> the type of the result
     * @param query  the query to invoke, not null
     * @return the query result, null may be returned (defined by the query)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <R> R query(TemporalQuery<R> query) {
        // Default accessors have no zone, chronology or precision; subclasses override to answer
        // these.
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.precision()) {
            return null;
        }
        return query.queryFrom(this);
    }

    /**
     * Gets the range of valid values for the specified field.
     *
     * @param field  the field to query the range for, not null
     * @return the range of valid values for the field, not null
     * @throws UnsupportedTemporalTypeException if the chrono field is not supported
     */
    @Override
    public ValueRange range(TemporalField field) {
        // ChronoField ranges depend only on isSupported; other fields refine their range against
        // this object.
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                return field.range();
            }
            // Unsupported ChronoFields throw instead of returning a range.
            throw new UnsupportedTemporalTypeException(androidx.core.text.StringConcatHelper.OooO00o("Unsupported field: ",
                    field));
        }
        return field.rangeRefinedBy(this);
    }

    /**
     * Gets the value of the specified field as an {@code int}, checked against the field's range.
     *
     * @param field  the field to get, not null
     * @return the value of the field, within the valid range of values
     */
    @Override
    public int get(TemporalField field) {
        // Throws if the long value falls outside the field's range or does not fit in an int.
        return range(field).checkValidIntValue(getLong(field), field);
    }
}
