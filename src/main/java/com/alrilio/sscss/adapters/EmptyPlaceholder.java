/*
 * Package-private class with no fields and only an empty no-argument constructor.
 */
package com.alrilio.sscss.adapters;

class EmptyPlaceholder {

	EmptyPlaceholder() {

	}

}
