/*
 * Wraps a single nested object whose only value is an image string, read through getters; nothing
 * in this class sets either field.
 */
package com.tallerix.chat.bean;

/**
 * The anti-fraud notice of the dialog detail.
 */
public class FraudPreventionBean {

    private FraudPreventionDTO fraud_prevention;

    public FraudPreventionDTO getFraud_prevention() {
        return fraud_prevention;
    }

    public static class FraudPreventionDTO {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
