/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.alrilio.sscss.adapters;

class UnusedPlaceholder {

}
