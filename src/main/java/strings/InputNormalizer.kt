package strings

import java.text.Normalizer

/**
 * Text typed into a form field, in the composed Unicode form (NFC), so that the same letters typed
 * as a base letter plus an accent compare equal to the stored value.
 */
internal fun normalizeInput(input: String): String = Normalizer.normalize(input, Normalizer.Form.NFC)
