/*
 * Supplies an ISinger; SignUtil picks a factory by signature method and signs with it.
 */
package com.cynelio.rider.attestation;

public interface ISignerFactory {
    ISinger getSigner();
}
