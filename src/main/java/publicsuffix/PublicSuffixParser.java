/*
 * Builds a suffix-to-type map from a compact trie string in which each node is a run of reversed
 * label characters ended by one tag character. parse walks the top-level nodes, and parseRules
 * recurses into children while keeping a deque of reversed node texts; joining that deque gives
 * the full suffix for the current path. '!' and '?' register a REGISTRY rule, ':' and ',' register
 * a PRIVATE rule, and '&' registers nothing; '?' and ',' nodes take no children.
 */
package publicsuffix;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

@GwtCompatible
public final class PublicSuffixParser {
	
	public static final Joiner joiner = Joiner.on("");
	
	/**
	 * Parses one rule node starting at {@code index} and returns the number of characters consumed.
	 */
	public static int parseRules(Deque<CharSequence> holder, CharSequence inputString, int index, ImmutableMap.Builder<String, PublicSuffixType> domainMapBuilder) {
		final int stringLength = inputString.length();

		char tag = 0;
		int end;
		for(end = index; end < stringLength; ++end) {
			tag = inputString.charAt(end);
			if (tag == '&' || tag == '?' || tag == '!' || tag == ':' || tag == ',') {
				break;
			}
		}

		CharSequence reverserRule = inputString.subSequence(index, end);
		// Pushing to the head makes the join read the deepest node first, so input "ku!.oc?,"
		// pushes "uk" and then "co.", which yields "uk" and "co.uk", both REGISTRY.
		holder.push((new StringBuilder(reverserRule)).reverse());
		if (tag == '!' || tag == '?' || tag == ':' || tag == ',') {
			final String domainRule = joiner.join(holder);
			if (domainRule.length() > 0) {
				domainMapBuilder.put(domainRule, typeOfCode(tag));
			}
		}

		++end;
		if (tag != '?' && tag != ',') {
			while (end < stringLength) {
				end += parseRules(holder, inputString, end, domainMapBuilder);
				// Each child list must be closed by '?' or ',' before the input ends, or charAt
				// reads past the end and throws.
				if (inputString.charAt(end) == '?' || inputString.charAt(end) == ',') {
					++end;
					break;
				}
			}
		}

		holder.pop();
		return end - index;
	}

	/**
	 * Guava's PublicSuffixType.fromCode is package-private: ':' and ',' tag private rules, '!' and
	 * '?' registry rules.
	 */
	private static PublicSuffixType typeOfCode(char code) {
		if (code == ':' || code == ',') {
			return PublicSuffixType.PRIVATE;
		}
		if (code == '!' || code == '?') {
			return PublicSuffixType.REGISTRY;
		}
		throw new IllegalArgumentException("No enum corresponding to given code: " + code);
	}

	public static ImmutableMap<String, PublicSuffixType> parse(CharSequence inputString) {
		ImmutableMap.Builder<String, PublicSuffixType> domainMapBuilder = ImmutableMap.builder();
		Deque<CharSequence> reversedRules = Queues.newArrayDeque();
		int i = 0;

		for(int inputSegmentLength = inputString.length(); i < inputSegmentLength; i += parseRules(reversedRules, inputString, i, domainMapBuilder)) {}

		// buildOrThrow throws if the same suffix is put twice.
		return domainMapBuilder.buildOrThrow();
	}

}
