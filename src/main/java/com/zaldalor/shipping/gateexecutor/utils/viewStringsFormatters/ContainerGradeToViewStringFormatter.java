/*
 * Converts container grades to and from their localised labels. format prefixes the label with a
 * square symbol coloured by the grade. parse strips that symbol and matches the rest against the
 * same five string resources. getAllDescriptions lists those resources in the same order, so a
 * value picked from that list parses back to its grade.
 */
package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;

import java.util.ArrayList;

public class ContainerGradeToViewStringFormatter {
    public static SpannableStringBuilder format(ContainerGrade containerGrade, Resources resources) {
        // A null grade yields null, so an unset field shows no text.
        if (containerGrade == null)
            return null;

        // Only the five listed grades set a label.
        String containerGradeStr = null;
        switch (containerGrade)
        {
            case FoodGrade:
                containerGradeStr = resources.getString(R.string.grade_food_grade);
                break;
            case CargoWorthy:
                containerGradeStr = resources.getString(R.string.grade_cargo_worthy);
                break;
            case WindWaterTight:
                containerGradeStr = resources.getString(R.string.grade_wind_water_tight);
                break;
            case HeavilyDamaged:
                containerGradeStr = resources.getString(R.string.grade_heavily_damaged);
                break;
            case TotalLoss:
                containerGradeStr = resources.getString(R.string.grade_total_loss);
                break;
        }

        // The result is the square U+25A0, a space and then the label. parse relies on this
        // two-character prefix.
        SpannableStringBuilder ssb = new SpannableStringBuilder("\u25a0 " + containerGradeStr);
        // Only the square at index 0 is coloured, using the grade's own colour. With
        // EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not take the colour.
        ssb.setSpan(
                new ForegroundColorSpan(containerGrade.getColor()),
                0, 1,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Accepts either the plain label or the formatted "■ label" form, because both may reach it.
     * An unmatched string throws rather than returning null.
     */
    public static ContainerGrade parse(String containerGradeStr, Resources resources) {
        if (containerGradeStr == null)
            return null;

        // An empty string makes charAt(0) throw StringIndexOutOfBoundsException before any match
        // is tried.
        boolean hasSquareStyledSymbol = containerGradeStr.charAt(0) == '\u25a0';
        if (hasSquareStyledSymbol)
            containerGradeStr = containerGradeStr.substring(2, containerGradeStr.length());

        if (containerGradeStr.equals(resources.getString(R.string.grade_food_grade)))
            return ContainerGrade.FoodGrade;

        if (containerGradeStr.equals(resources.getString(R.string.grade_cargo_worthy)))
            return ContainerGrade.CargoWorthy;

        if (containerGradeStr.equals(resources.getString(R.string.grade_wind_water_tight)))
            return ContainerGrade.WindWaterTight;

        if(containerGradeStr.equals(resources.getString(R.string.grade_heavily_damaged)))
            return ContainerGrade.HeavilyDamaged;

        if(containerGradeStr.equals(resources.getString(R.string.grade_total_loss)))
            return ContainerGrade.TotalLoss;

        // Only null maps to null. Any other unknown text is an error.
        throw new IllegalArgumentException("There is no such container grade " + containerGradeStr);
    }

    /**
     * The double-brace initialiser builds an anonymous ArrayList subclass that holds a reference
     * to resources. The order of the entries follows format's cases.
     */
    public static ArrayList<String> getAllDescriptions(final Resources resources) {
        return new ArrayList<String>() {{
            add(resources.getString(R.string.grade_food_grade));
            add(resources.getString(R.string.grade_cargo_worthy));
            add(resources.getString(R.string.grade_wind_water_tight));
            add(resources.getString(R.string.grade_heavily_damaged));
            add(resources.getString(R.string.grade_total_loss));
        }};
    }
}
