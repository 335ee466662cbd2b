package app.time.temporal;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatterBuilder;

import org.threeten.bp.chrono.Era;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

/**
 * Base era implementation whose only supported field is {@link ChronoField#ERA}.
 */
public abstract class EraAccessor extends AbstractTemporalAccessor implements Era {
    /**
     * Checks whether the specified field can be used to query this era.
     *
     * @param field  the field to check, null returns false
     * @return true if the field can be queried, false otherwise
     */
    @Override
    public boolean isSupported(TemporalField field) {
        // Only ERA is supported among ChronoField values; other field kinds decide for themselves.
        if (field instanceof ChronoField) {
            return field == ChronoField.ERA;
        }
        // A null field reports false instead of throwing.
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public <R> R query(TemporalQuery<R> query) {
        // An era's precision is ERAS.
        if (query == TemporalQueries.precision()) {
            return (R) ChronoUnit.ERAS;
        }
        // An era carries no chronology, zone, offset, date or time, so these answer null instead
        // of reaching queryFrom.
        if (query == TemporalQueries.chronology() || query == TemporalQueries.zone() || query == TemporalQueries.zoneId() ||
                query == TemporalQueries.offset() || query == TemporalQueries.localDate() || query == TemporalQueries.localTime()) {
            return null;
        }
        return query.queryFrom(this);
    }

    @Override
    public int get(TemporalField field) {
        // ERA skips the range check because getValue is already the era's int value.
        if (field == ChronoField.ERA) {
            return getValue();
        }
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public long getLong(TemporalField field) {
        if (field == ChronoField.ERA) {
            return getValue();
        } else if (field instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException(androidx.core.text.StringConcatHelper.OooO00o("Unsupported field: ", field));
        }
        return field.getFrom(this);
    }

    /**
     * Adjusts the specified temporal object to have this era.
     *
     * @param temporal  the target temporal object to be adjusted, not null
     * @return the adjusted temporal object, not null
     */
    @Override
    public Temporal adjustInto(Temporal temporal) {
        // Sets the era field on the target, so the target must support ERA or its with call fails.
        return temporal.with(ChronoField.ERA, getValue());
    }

    /**
     * Gets the textual representation of this era.
     *
     * @param style  the length of the text required, not null
     * @param locale  the locale to use, not null
     * @return the text value of the era, not null
     */
    public String getDisplayName(TextStyle style, Locale locale) {
        DateTimeFormatterBuilder dtf = new DateTimeFormatterBuilder();
        dtf.appendText(ChronoField.ERA, style);
        // The builder prints the era field read from this object in the requested style and
        // locale.
        return dtf.toFormatter(locale).format(this);
    }

}
