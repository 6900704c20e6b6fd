/*
 * Turns a list of path commands into drawing calls on a GraphicsPath, clearing the given path
 * first while keeping its fill type, and returns that same path. The loop keeps three points as it
 * goes: the pen position, the last control point and the start of the current subpath. Relative,
 * horizontal, vertical and reflective commands are resolved against these points. Each arc is
 * handed to drawArc, which adds cubic curves from the current pen position.
 */
package o;

import java.util.List;

public final class PathCommandRenderer {
    public static final GraphicsPath toPath(List<? extends PathCommand> list, GraphicsPath path) {
        ParameterChecks.checkNotNull(list, "");
        ParameterChecks.checkNotNull(path, "");
        // The fill type is read before reset and set again after it, so clearing the path never
        // changes how the caller wants it filled.
        int fillType = path.getFillType();
        path.reset();
        path.setFillType(fillType);
        // With a non-empty list, previous starts as the first command itself, so a reflective
        // command in first place tests its own flags, and its reflection point is the zero control
        // point. With an empty list the loop never runs and Close is only a placeholder.
        PathCommand previous = list.isEmpty() ? PathCommand.Close.INSTANCE : list.get(0);
        int size = list.size();
        // currentX and currentY track the pen position in absolute coordinates, which relative
        // commands need because the path only applies their offsets.
        float currentX = 0.0f;
        float currentY = 0.0f;
        // Last control point of the previous curve, kept absolute so reflective commands can
        // mirror it about the pen position.
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        // Start of the current subpath, where Close returns the pen.
        float segmentX = 0.0f;
        float segmentY = 0.0f;
        for (int i = 0; i < size; i++) {
            PathCommand command = list.get(i);
            // After closing, the pen moves back to the subpath start and the control point is set
            // there too, so a later reflective command that follows a curve mirrors about that
            // point.
            if (command instanceof PathCommand.Close) {
                path.close();
                path.moveTo(segmentX, segmentY);
                currentX = segmentX;
                currentY = segmentY;
                ctrlX = segmentX;
                ctrlY = segmentY;
            } else if (command instanceof PathCommand.RelativeMoveTo) {
                PathCommand.RelativeMoveTo move = (PathCommand.RelativeMoveTo) command;
                currentX += move.dx;
                currentY += move.dy;
                path.relativeMoveTo(move.dx, move.dy);
                segmentX = currentX;
                segmentY = currentY;
            } else if (command instanceof PathCommand.MoveTo) {
                PathCommand.MoveTo move = (PathCommand.MoveTo) command;
                currentX = move.x;
                currentY = move.y;
                path.moveTo(move.x, move.y);
                segmentX = currentX;
                segmentY = currentY;
            } else if (command instanceof PathCommand.RelativeLineTo) {
                PathCommand.RelativeLineTo line = (PathCommand.RelativeLineTo) command;
                path.relativeLineTo(line.dx, line.dy);
                currentX += line.dx;
                currentY += line.dy;
            } else if (command instanceof PathCommand.LineTo) {
                PathCommand.LineTo line = (PathCommand.LineTo) command;
                path.lineTo(line.x, line.y);
                currentX = line.x;
                currentY = line.y;
            } else if (command instanceof PathCommand.RelativeHorizontalTo) {
                PathCommand.RelativeHorizontalTo horizontal = (PathCommand.RelativeHorizontalTo) command;
                path.relativeLineTo(horizontal.dx, 0.0f);
                currentX += horizontal.dx;
            } else if (command instanceof PathCommand.HorizontalTo) {
                PathCommand.HorizontalTo horizontal = (PathCommand.HorizontalTo) command;
                path.lineTo(horizontal.x, currentY);
                currentX = horizontal.x;
            } else if (command instanceof PathCommand.RelativeVerticalTo) {
                PathCommand.RelativeVerticalTo vertical = (PathCommand.RelativeVerticalTo) command;
                path.relativeLineTo(0.0f, vertical.dy);
                currentY += vertical.dy;
            } else if (command instanceof PathCommand.VerticalTo) {
                PathCommand.VerticalTo vertical = (PathCommand.VerticalTo) command;
                path.lineTo(currentX, vertical.y);
                currentY = vertical.y;
            } else if (command instanceof PathCommand.RelativeCurveTo) {
                PathCommand.RelativeCurveTo curve = (PathCommand.RelativeCurveTo) command;
                path.relativeCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                // The second control point is made absolute by adding the pen position before the
                // pen advances; changing this order would offset it from the wrong point.
                ctrlX = curve.dx2 + currentX;
                ctrlY = curve.dy2 + currentY;
                currentX += curve.dx3;
                currentY += curve.dy3;
            } else if (command instanceof PathCommand.CurveTo) {
                PathCommand.CurveTo curve = (PathCommand.CurveTo) command;
                path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                ctrlX = curve.x2;
                ctrlY = curve.y2;
                currentX = curve.x3;
                currentY = curve.y3;
            } else if (command instanceof PathCommand.RelativeReflectiveCurveTo) {
                float reflectedDy;
                float reflectedDx;
                if (previous.isCurve) {
                    reflectedDy = currentY - ctrlY;
                    reflectedDx = currentX - ctrlX;
                } else {
                    reflectedDx = 0.0f;
                    reflectedDy = 0.0f;
                }
                PathCommand.RelativeReflectiveCurveTo curve = (PathCommand.RelativeReflectiveCurveTo) command;
                path.relativeCubicTo(reflectedDx, reflectedDy, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                // curve.dx1 is the second control point here, because the first one is derived, so
                // this is the point the next reflection mirrors.
                ctrlX = curve.dx1 + currentX;
                ctrlY = curve.dy1 + currentY;
                currentX += curve.dx2;
                currentY += curve.dy2;
            } else if (command instanceof PathCommand.ReflectiveCurveTo) {
                // currentX and currentY briefly hold the mirrored control point, 2 * pen -
                // control. With pen (10,10) and control (6,8) they become (14,12) and are passed
                // as the first control point. After a non-curve command they stay at the pen.
                if (previous.isCurve) {
                    currentY = currentY * 2.0f - ctrlY;
                    currentX = currentX * 2.0f - ctrlX;
                }
                PathCommand.ReflectiveCurveTo curve = (PathCommand.ReflectiveCurveTo) command;
                path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                ctrlX = curve.x1;
                ctrlY = curve.y1;
                // The pen is only updated after cubicTo, because the loose coordinates still held
                // the mirrored control point during that call.
                currentX = curve.x2;
                currentY = curve.y2;
            } else if (command instanceof PathCommand.RelativeQuadTo) {
                PathCommand.RelativeQuadTo quad = (PathCommand.RelativeQuadTo) command;
                path.relativeQuadraticBezierTo(quad.dx1, quad.dy1, quad.dx2, quad.dy2);
                ctrlX = quad.dx1 + currentX;
                ctrlY = quad.dy1 + currentY;
                currentX += quad.dx2;
                currentY += quad.dy2;
            } else if (command instanceof PathCommand.QuadTo) {
                PathCommand.QuadTo quad = (PathCommand.QuadTo) command;
                path.quadraticBezierTo(quad.x1, quad.y1, quad.x2, quad.y2);
                ctrlX = quad.x1;
                ctrlY = quad.y1;
                currentX = quad.x2;
                currentY = quad.y2;
            } else if (command instanceof PathCommand.RelativeReflectiveQuadTo) {
                float reflectedDx;
                float reflectedDy;
                if (previous.isQuad) {
                    reflectedDx = currentX - ctrlX;
                    reflectedDy = currentY - ctrlY;
                } else {
                    reflectedDx = 0.0f;
                    reflectedDy = 0.0f;
                }
                PathCommand.RelativeReflectiveQuadTo quad = (PathCommand.RelativeReflectiveQuadTo) command;
                path.relativeQuadraticBezierTo(reflectedDx, reflectedDy, quad.dx, quad.dy);
                ctrlY = reflectedDy + currentY;
                ctrlX = reflectedDx + currentX;
                currentX += quad.dx;
                currentY += quad.dy;
            } else if (command instanceof PathCommand.ReflectiveQuadTo) {
                // As with the cubic form, the pen fields first hold the mirrored control point,
                // which is also stored as the new control point.
                if (previous.isQuad) {
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = currentY * 2.0f - ctrlY;
                }
                PathCommand.ReflectiveQuadTo quad = (PathCommand.ReflectiveQuadTo) command;
                path.quadraticBezierTo(currentX, currentY, quad.x, quad.y);
                ctrlX = currentX;
                ctrlY = currentY;
                currentX = quad.x;
                currentY = quad.y;
            } else if (command instanceof PathCommand.RelativeArcTo) {
                PathCommand.RelativeArcTo arc = (PathCommand.RelativeArcTo) command;
                // The relative end point is made absolute before drawArc, which works only in
                // absolute coordinates.
                float endX = arc.dx + currentX;
                float endY = arc.dy + currentY;
                drawArc(path, currentX, currentY, endX, endY, arc.radiusX, arc.radiusY, arc.rotation,
                        arc.largeArc, arc.sweep);
                // After an arc the control point is the arc's end point.
                ctrlX = endX;
                ctrlY = endY;
                currentX = endX;
                currentY = endY;
            } else if (command instanceof PathCommand.ArcTo) {
                PathCommand.ArcTo arc = (PathCommand.ArcTo) command;
                drawArc(path, currentX, currentY, arc.x, arc.y, arc.radiusX, arc.radiusY, arc.rotation,
                        arc.largeArc, arc.sweep);
                ctrlX = arc.x;
                ctrlY = arc.y;
                currentX = ctrlX;
                currentY = ctrlY;
            }
            // Updated after each command, so every reflective check sees the command just before
            // it.
            previous = command;
        }
        return path;
    }

    // Approximates an elliptical arc with cubic curves.
    private static final void drawArc(GraphicsPath path, double x0, double y0, double x1, double y1,
            double radiusX, double radiusY, double rotation, boolean largeArc, boolean sweep) {
        double rotationRadians;
        double cos;
        double sin;
        double x0p;
        double y0p;
        double x1p;
        double y1p;
        double dx;
        double dy;
        double midX;
        double midY;
        double disc;
        // Scale the radii up until both end points fit on the ellipse.
        while (true) {
            // Converts the rotation from degrees to radians.
            rotationRadians = rotation / 180.0 * 3.141592653589793;
            cos = Math.cos(rotationRadians);
            sin = Math.sin(rotationRadians);
            // Rotates both end points by the negative of the rotation and divides them by the
            // radii, which maps the ellipse onto a unit circle. The center is then found in that
            // space.
            x0p = (x0 * cos + y0 * sin) / radiusX;
            y0p = (-x0 * sin + y0 * cos) / radiusY;
            x1p = (x1 * cos + y1 * sin) / radiusX;
            y1p = (-x1 * sin + y1 * cos) / radiusY;
            dx = x0p - x1p;
            dy = y0p - y1p;
            midX = (x0p + x1p) / 2.0;
            midY = (y0p + y1p) / 2.0;
            double distanceSquared = dx * dx + dy * dy;
            // Identical end points give no arc, so nothing is added to the path.
            if (distanceSquared == 0.0) {
                return;
            }
            // For a unit circle and chord length d, the center lies sqrt(1 - d²/4) from the chord
            // midpoint. disc is that squared distance divided by d², so multiplying sqrt(disc) by
            // (dx, dy) gives the offset directly. disc is negative when d > 2, meaning the radii
            // are too small.
            disc = 1.0 / distanceSquared - 0.25;
            if (!(disc < 0.0)) {
                break;
            }
            // Scales the radii so the chord in unit space shrinks to just under 2. Example: d = 4
            // gives adjust ≈ 2.00001, the radii double and d becomes about 1.99999, so the next
            // pass breaks. The cast to float rounds the factor.
            double adjust = (float) (Math.sqrt(distanceSquared) / 1.99999);
            radiusX *= adjust;
            radiusY *= adjust;
        }
        double root = Math.sqrt(disc);
        double scaledDx = dx * root;
        double scaledDy = root * dy;
        double centerX;
        double centerY;
        // The offset runs along the chord's perpendicular (-dy, dx). The two flags choose which of
        // the two possible centers is used: the first branch when they are equal, the other side
        // when they differ.
        if (largeArc == sweep) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        // Both angles are taken around the unit-space center, so they are parameter angles on the
        // ellipse.
        double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
        double sweepAngle = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
        // If the angle's sign disagrees with the sweep flag, a full turn is added or removed.
        // Example: sweep true and -π/2 becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0)) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // The center is mapped back to path coordinates by scaling with the radii and rotating by
        // the positive angle, the reverse of the earlier step.
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double ellipseCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double ellipseCenterY = scaledCenterX * sin + scaledCenterY * cos;
        // One cubic per quarter of π or less. Example: a sweep of 3π/2 needs 6 segments.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosRotation = Math.cos(rotationRadians);
        double sinRotation = Math.sin(rotationRadians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRadiusXCos = negRadiusX * cosRotation;
        double radiusYSin = radiusY * sinRotation;
        double negRadiusXSin = negRadiusX * sinRotation;
        double radiusYCos = radiusY * cosRotation;
        double anglePerSegment = sweepAngle / segments;
        // Derivative of the rotated ellipse at the start angle, i.e. the tangent direction that
        // the first control point lies along.
        double derivativeY = sinStart * negRadiusXSin + cosStart * radiusYCos;
        double derivativeX = sinStart * negRadiusXCos - cosStart * radiusYSin;
        int i = 0;
        while (i < segments) {
            double endAngle = startAngle + anglePerSegment;
            double sinEnd = Math.sin(endAngle);
            double cosEnd = Math.cos(endAngle);
            // End point of this segment on the rotated ellipse, written in its parametric form.
            double endX = ellipseCenterX + radiusX * cosRotation * cosEnd - radiusYSin * sinEnd;
            double endY = ellipseCenterY + radiusX * sinRotation * cosEnd + radiusYCos * sinEnd;
            double endDerivativeX = negRadiusXCos * sinEnd - radiusYSin * cosEnd;
            double endDerivativeY = sinEnd * negRadiusXSin + cosEnd * radiusYCos;
            double delta = endAngle - startAngle;
            double tan = Math.tan(delta / 2.0);
            // The known factor for fitting one cubic to an elliptical arc of angle delta. It
            // scales the tangents into control point offsets.
            double alpha = Math.sin(delta) * (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) / 3.0;
            // The first control point sits along the start tangent and the second one back along
            // the end tangent. The segment starts from the pen, assumed to be at (x0, y0).
            path.cubicTo((float) (x0 + derivativeX * alpha), (float) (y0 + derivativeY * alpha),
                    (float) (endX - alpha * endDerivativeX), (float) (endY - alpha * endDerivativeY),
                    (float) endX, (float) endY);
            i++;
            // The end point and its tangent become the next segment's start, so neighbouring
            // cubics share both and join without a kink.
            x0 = endX;
            y0 = endY;
            startAngle = endAngle;
            derivativeY = endDerivativeY;
            derivativeX = endDerivativeX;
        }
    }
}
