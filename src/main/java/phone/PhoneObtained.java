/*
 * Process state named "phoneObtained" that also carries a country code string, which may be null.
 */
package phone;

import app.process.ProcessState;

public final class PhoneObtained extends ProcessState {
    public final String countryCode;

    public PhoneObtained(String countryCode) {
        super("phoneObtained");
        this.countryCode = countryCode;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }
}
