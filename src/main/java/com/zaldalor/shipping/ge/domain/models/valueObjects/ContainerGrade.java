package com.zaldalor.shipping.ge.domain.models.valueObjects;

/**
 * Condition grade of a container, best first. Stored and sent by name.
 */
public enum ContainerGrade {
    FoodGrade(0xFF2E7D32),
    CargoWorthy(0xFF7CB342),
    WindWaterTight(0xFFFBC02D),
    HeavilyDamaged(0xFFF57C00),
    TotalLoss(0xFFD32F2F);

    private final int color;

    ContainerGrade(int color) {
        this.color = color;
    }

    /**
     * ARGB colour marking the grade, from green for food grade to red for total loss.
     */
    public int getColor() {
        return color;
    }

    public boolean isDamaged() {
        return this == HeavilyDamaged || this == TotalLoss;
    }
}
